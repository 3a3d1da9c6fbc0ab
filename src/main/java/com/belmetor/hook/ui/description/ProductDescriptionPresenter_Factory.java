/*
 * Dagger factory for ProductDescriptionPresenter. Each get call builds a new presenter with the
 * DataManager from its provider and then runs the members injector on it. create is the static way
 * to build the factory.
 */
package com.belmetor.hook.ui.description;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class ProductDescriptionPresenter_Factory
    implements Factory<ProductDescriptionPresenter> {
  private final MembersInjector<ProductDescriptionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProductDescriptionPresenter_Factory(
      MembersInjector<ProductDescriptionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProductDescriptionPresenter get() {
    ProductDescriptionPresenter presenter = new ProductDescriptionPresenter(dataManagerProvider.get());
    // Members are injected only after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProductDescriptionPresenter> create(
      MembersInjector<ProductDescriptionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProductDescriptionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
