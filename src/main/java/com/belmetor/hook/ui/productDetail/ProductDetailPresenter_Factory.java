/*
 * Builds ProductDetailPresenter instances for the dependency graph. Each get() call creates a new
 * presenter from a DataManager taken from the provider and then runs member injection on it;
 * create() is the static entry point that wires the two inputs into a factory.
 */
package com.belmetor.hook.ui.productDetail;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
    private final MembersInjector<ProductDetailPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public ProductDetailPresenter_Factory(MembersInjector<ProductDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        // These asserts only run when the JVM has assertions enabled, so a null argument is
        // otherwise stored and fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ProductDetailPresenter get() {
        // The constructor gets its DataManager first, and member injection runs only after that,
        // so injected fields are not yet set while the constructor runs.
        ProductDetailPresenter presenter = new ProductDetailPresenter(this.dataManagerProvider.get());
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<ProductDetailPresenter> create(MembersInjector<ProductDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new ProductDetailPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
