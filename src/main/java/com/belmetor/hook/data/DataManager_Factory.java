/*
 * Dagger factory that builds a new DataManager on each get call. It takes a PreferencesHelper, a
 * HookApiClient and a RealmHelper from three providers given at construction. create is a static
 * shortcut for the constructor. Whether DataManager objects share helpers depends on what each
 * provider returns, not on this class.
 */
package com.belmetor.hook.data;

import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.local.RealmHelper;
import com.belmetor.hook.data.remote.HookApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataManager_Factory
        implements Factory<DataManager> {
    private final Provider<HookApiClient> mAPIClientProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<RealmHelper> mRealmHelperProvider;

    /**
     * The parameters come in the order preferences, API client, Realm, which is not the field
     * order; get passes them to DataManager in this parameter order.
     */
    public DataManager_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
                               Provider<HookApiClient> mAPIClientProvider,
                               Provider<RealmHelper> mRealmHelperProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and only fails when get dereferences it.
        assert (preferencesHelperProvider != null);
        this.preferencesHelperProvider = preferencesHelperProvider;

        assert (mAPIClientProvider != null);
        this.mAPIClientProvider = mAPIClientProvider;

        assert (mRealmHelperProvider != null);
        this.mRealmHelperProvider = mRealmHelperProvider;
    }

    public static Factory<DataManager> create(Provider<PreferencesHelper> preferencesHelperProvider,
                                          Provider<HookApiClient> apiClientProvider,
                                          Provider<RealmHelper> realmHelperProvider) {
        return new DataManager_Factory(preferencesHelperProvider, apiClientProvider, realmHelperProvider);
    }

    @Override
    public DataManager get() {
        return new DataManager(this.preferencesHelperProvider.get(), this.mAPIClientProvider.get(), this.mRealmHelperProvider.get());
    }
}
