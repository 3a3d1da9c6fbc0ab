/*
 * Dagger factory for ListPresenter. get takes a DataManager from the provider and passes it to the
 * @Inject constructor. It then runs the members injector on the new instance, so injected fields
 * are filled in before the presenter is returned. Each call to get builds a new presenter.
 */
package com.belmetor.hook.ui.landingscreen.list;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ListPresenter_Factory implements Factory<ListPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final MembersInjector<ListPresenter> membersInjector;

    public ListPresenter_Factory(MembersInjector<ListPresenter> membersInjector,
                                 Provider<DataManager> dataManagerProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
        // stored and fail later in get or injection.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ListPresenter get() {
        ListPresenter instance = new ListPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ListPresenter> create(
            MembersInjector<ListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new ListPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
