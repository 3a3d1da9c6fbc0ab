/*
 * Dagger factory that returns the Context from ActivityModule.providesContext(). It asks the
 * module again on each get() call.
 */
package com.belmetor.hook.injection.module;

import android.content.Context;

import dagger.internal.Factory;

public final class ActivityModule_ProvidesContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesContextFactory(ActivityModule module) {
    // This check applies only with assertions on; if they are off, a null module surfaces as an
    // exception in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.providesContext();
    // A null Context is rejected here because the provides method does not allow null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ProvidesContextFactory(module);
  }
}
