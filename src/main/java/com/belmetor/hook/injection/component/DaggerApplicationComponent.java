/*
 * Builds the app-wide object graph from an ApplicationModule and serves its objects through getter
 * methods. Builder.build() checks that a module was supplied. The constructor then runs initialize
 * once, which wires each provider from the module or from providers made earlier in the method.
 * The API client, the preference and Realm helpers, DataManager and EventBus are wrapped in
 * ScopedProvider, so each is created on its first get() and reused after that. Context and
 * Application use plain module factories with no caching here.
 */
package com.belmetor.hook.injection.component;

import android.app.Application;
import android.content.Context;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.DataManager_Factory;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.local.PreferencesHelper_Factory;
import com.belmetor.hook.data.local.RealmHelper;
import com.belmetor.hook.data.local.RealmHelper_Factory;
import com.belmetor.hook.data.remote.HookApiClient;
import com.belmetor.hook.injection.module.ApplicationModule;
import com.belmetor.hook.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.belmetor.hook.injection.module.ApplicationModule_ProvideContextFactory;
import com.belmetor.hook.injection.module.ApplicationModule_ProvideEventBusFactory;
import com.belmetor.hook.injection.module.ApplicationModule_ProvideQuickBiteAPIClientFactory;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApplicationComponent;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<HookApiClient> provideQuickBiteAPIClientProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<RealmHelper> realmHelperProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<EventBus> provideEventBusProvider;

  private DaggerApplicationComponent(Builder builder) {
    // The assert only runs when assertions are enabled. The real guard is that only
    // Builder.build(), after its check, can reach this private constructor.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order matters: each create call captures the provider reference it is given at
    // that moment. A provider must therefore be assigned before any later line passes it on.
    // Moving the DataManager line above the helper lines would hand its factory null providers.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);

    this.provideQuickBiteAPIClientProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideQuickBiteAPIClientFactory.create(builder.applicationModule));

    this.preferencesHelperProvider =
        ScopedProvider.create(PreferencesHelper_Factory.create(provideContextProvider));

    this.realmHelperProvider =
        ScopedProvider.create(RealmHelper_Factory.create(provideContextProvider));

    // DataManager's factory is given the same scoped providers that the hookApiClient,
    // preferencesHelper and realmHelper getters below read from.
    this.dataManagerProvider =
        ScopedProvider.create(
            DataManager_Factory.create(
                preferencesHelperProvider, provideQuickBiteAPIClientProvider, realmHelperProvider));

    this.provideEventBusProvider =
        ScopedProvider.create(ApplicationModule_ProvideEventBusFactory.create(builder.applicationModule));
  }

  public Application application() {
    return provideApplicationProvider.get();
  }

  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public DataManager dataManager() {
    // Repeated calls return one cached DataManager because its provider is scoped.
    // DaggerFragmentComponent's DataManager factory calls this method on its parent component.
    return dataManagerProvider.get();
  }

  public EventBus eventBus() {
    return provideEventBusProvider.get();
  }

  public HookApiClient hookApiClient() {
    return provideQuickBiteAPIClientProvider.get();
  }

  public PreferencesHelper preferencesHelper() {
    return preferencesHelperProvider.get();
  }

    public RealmHelper realmHelper() {
        return realmHelperProvider.get();
    }

    public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Failing here stops initialize from passing a null module into every module factory.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected at the setter, so a module that has been set is never null when build()
      // checks it.
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
