/*
 * Fills the injected fields of a SplashActivity. It first runs the injector for the BaseActivity
 * supertype, then sets mSplashPresenter from its provider. A null instance is rejected with
 * NullPointerException before anything is injected, and every call asks the provider again.
 */
package com.belmetor.hook.ui.splash;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SplashPresenter> mSplashPresenterProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SplashPresenter> mSplashPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSplashPresenterProvider != null;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so BaseActivity members are set before the subclass's own field.
    supertypeInjector.injectMembers(instance);
    // The direct field assignment works only because mSplashPresenter is package-visible and this
    // class is in the same package.
    instance.mSplashPresenter = mSplashPresenterProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SplashPresenter> mSplashPresenterProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, mSplashPresenterProvider);
  }
}
