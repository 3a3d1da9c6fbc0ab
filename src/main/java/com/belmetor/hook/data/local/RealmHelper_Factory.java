/*
 * Dagger factory that builds a new RealmHelper, and so opens the database, on each get call, using
 * the Context from its provider; create is a static shortcut for the constructor.
 */
package com.belmetor.hook.data.local;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RealmHelper_Factory
        implements Factory<RealmHelper> {
    private final Provider<Context> contextProvider;

    public RealmHelper_Factory(Provider<Context> contextProvider) {
        assert (contextProvider != null);
        this.contextProvider = contextProvider;
    }

    public static Factory<RealmHelper> create(Provider<Context> contextProvider) {
        return new RealmHelper_Factory(contextProvider);
    }

    @Override
    public RealmHelper get() {
        return new RealmHelper(this.contextProvider.get());
    }
}
