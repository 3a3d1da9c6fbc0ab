package com.belmetor.hook.injection.module;

import android.app.Fragment;
import android.content.Context;

import dagger.Provides;

/**
 * Provides the {@link Fragment} and its {@link Context} to be injected by dagger.
 */
public class FragmentModule {

    private Fragment mFragment;

    /**
     * The fragment is stored unchecked. A null only fails when a factory calls one of the
     * providers.
     */
    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    Fragment provideActivity() {
        return mFragment;
    }

    @Provides
    Context providesContext() {
        // getActivity() is null while the fragment is not attached, and
        // FragmentModule_ProvidesContextFactory then throws on get().
        return mFragment.getActivity();
    }

}
