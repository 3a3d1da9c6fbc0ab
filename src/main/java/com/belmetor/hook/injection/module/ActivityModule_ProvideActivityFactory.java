/*
 * Dagger factory that returns the Activity from ActivityModule.provideActivity(). It calls the
 * module afresh on every get() and keeps no cached instance.
 */
package com.belmetor.hook.injection.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    Activity provided = module.provideActivity();
    // The provides method is not marked @Nullable, so a null result is turned into an immediate
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
