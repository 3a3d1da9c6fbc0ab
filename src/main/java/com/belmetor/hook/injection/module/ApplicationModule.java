package com.belmetor.hook.injection.module;

import android.app.Application;
import android.content.Context;

import com.belmetor.hook.data.remote.HookApiClient;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application-level objects to be injected by dagger.
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    HookApiClient provideQuickBiteAPIClient() {
        return HookApiClient.Creator.newHookApiClient();
    }

    /**
     * The app posts and registers through EventBus.getDefault(), so the component hands out that
     * same bus.
     */
    @Provides
    @Singleton
    EventBus provideEventBus() {
        return EventBus.getDefault();
    }
}
