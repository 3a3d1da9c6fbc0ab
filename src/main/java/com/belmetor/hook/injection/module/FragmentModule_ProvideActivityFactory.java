/*
 * Dagger factory that returns the Fragment passed to FragmentModule's constructor, reaching it
 * through the module's provideActivity() method.
 */
package com.belmetor.hook.injection.module;

import android.app.Fragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideActivityFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    // Only enforced with assertions on; otherwise a null module fails inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Fragment get() {
    Fragment provided = module.provideActivity();
    // If the module was built with a null Fragment, this throws rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Fragment> create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }
}
