/*
 * Dagger factory for CollectionPresenter. Each get call builds a new presenter from the
 * DataManager the provider supplies, then runs members injection on it. The static create method
 * is the entry point that wires the two dependencies.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
    private final MembersInjector<CollectionPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public CollectionPresenter_Factory(
            MembersInjector<CollectionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        // These checks run only when assertions are enabled on the JVM. Otherwise a null
        // dependency goes unnoticed here and fails later, in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CollectionPresenter get() {
        CollectionPresenter presenter = new CollectionPresenter(dataManagerProvider.get());
        // Members injection runs after the constructor, so the field or method injection works on
        // a fully built presenter.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<CollectionPresenter> create(
            MembersInjector<CollectionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new CollectionPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
