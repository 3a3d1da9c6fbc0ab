/*
 * Fills in ActivityLanding's injected presenter for Dagger: it runs BaseActivity's injector on the
 * instance first and then sets mLandingPresenter from its provider. The two collaborators come in
 * through create or the constructor and are held for every later injection.
 */
package com.belmetor.hook.ui.landingscreen;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityLanding_MembersInjector implements MembersInjector<ActivityLanding> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LandingPresenter> mLandingPresenterProvider;

  public ActivityLanding_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LandingPresenter> mLandingPresenterProvider) {
    // These checks run only when assertions are enabled; otherwise a null is stored and fails
    // later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLandingPresenterProvider != null;
    this.mLandingPresenterProvider = mLandingPresenterProvider;
  }

  public static MembersInjector<ActivityLanding> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LandingPresenter> mLandingPresenterProvider) {
    return new ActivityLanding_MembersInjector(supertypeInjector, mLandingPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityLanding instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first; the provider is asked again on each call, and what it
    // returns depends on how it is bound.
    supertypeInjector.injectMembers(instance);
    instance.mLandingPresenter = mLandingPresenterProvider.get();
  }
}
