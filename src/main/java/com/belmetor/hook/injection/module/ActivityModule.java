package com.belmetor.hook.injection.module;

import android.app.Activity;
import android.content.Context;

import dagger.Provides;

/**
 * Provides the {@link Activity} and its {@link Context} to be injected by dagger.
 */
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    Context providesContext() {
        return mActivity;
    }

}
