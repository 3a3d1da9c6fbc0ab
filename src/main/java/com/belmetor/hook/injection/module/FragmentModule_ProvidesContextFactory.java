/*
 * Dagger factory that returns the Context from FragmentModule.providesContext(), which is the
 * fragment's getActivity().
 */
package com.belmetor.hook.injection.module;

import android.content.Context;

import dagger.internal.Factory;

public final class FragmentModule_ProvidesContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesContextFactory(FragmentModule module) {
    // Applies only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.providesContext();
    // Before the fragment is attached, getActivity() is null, so get() throws at that point
    // instead of injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentModule_ProvidesContextFactory(module);
  }
}
