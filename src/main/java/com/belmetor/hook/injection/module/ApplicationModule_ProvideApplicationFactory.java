/*
 * Dagger factory that returns the Application from ApplicationModule.provideApplication(). It
 * calls the module on every get() and rejects a null result.
 */
package com.belmetor.hook.injection.module;

import android.app.Application;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    // Assertions are usually off at runtime, so a null module is then stored and only fails once
    // get() runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    Application provided = module.provideApplication();
    // Throwing here stops a null Application from reaching any class that is injected with it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Application> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }
}
