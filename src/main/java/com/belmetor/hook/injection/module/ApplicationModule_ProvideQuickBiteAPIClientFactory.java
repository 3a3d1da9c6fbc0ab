/*
 * Dagger factory that returns the HookApiClient from
 * ApplicationModule.provideQuickBiteAPIClient(). It calls the module on each get(), so whether
 * clients are shared is up to the module.
 */
package com.belmetor.hook.injection.module;

import com.belmetor.hook.data.remote.HookApiClient;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideQuickBiteAPIClientFactory implements Factory<HookApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQuickBiteAPIClientFactory(ApplicationModule module) {
    // The check is skipped when assertions are disabled; a null module then fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HookApiClient get() {
    HookApiClient provided = module.provideQuickBiteAPIClient();
    // A null client throws NullPointerException because the provides method is not marked
    // nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HookApiClient> create(ApplicationModule module) {
    return new ApplicationModule_ProvideQuickBiteAPIClientFactory(module);
  }
}
