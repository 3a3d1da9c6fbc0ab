package com.belmetor.hook.ui.landingscreen.list;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import unnamed.apt;
import unnamed.apu;

/**
 * Builds a new ListPresenter on every get(). Member injection runs after construction because it
 * needs the instance.
 */
public final class ListPresenter_Factory implements apu<ListPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final apt<ListPresenter> membersInjector;

    public ListPresenter_Factory(apt<ListPresenter> membersInjector,
                                 Provider<DataManager> dataManagerProvider) {
        // These checks run only when assertions are enabled; otherwise null arguments pass
        // through.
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

    public static apu<ListPresenter> create(
            apt<ListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new ListPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
