/*
 * Dagger factory that builds a PreferencesHelper from a provided Context.
 */
package com.belmetor.hook.data.local;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesHelper_Factory
        implements Factory<PreferencesHelper> {
    private final Provider<Context> contextProvider;

    public PreferencesHelper_Factory(Provider<Context> contextProvider) {
        // The assert runs only when Java assertions are enabled.
        assert (contextProvider != null);
        this.contextProvider = contextProvider;
    }

    public static Factory<PreferencesHelper> create(Provider<Context> contextProvider) {
        return new PreferencesHelper_Factory(contextProvider);
    }

    @Override
    public PreferencesHelper get() {
        // No caching here: each get() makes a new PreferencesHelper and asks the provider for a
        // Context again.
        return new PreferencesHelper(this.contextProvider.get());
    }
}
