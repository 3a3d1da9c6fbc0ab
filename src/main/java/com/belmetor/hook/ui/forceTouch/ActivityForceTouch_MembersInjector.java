/*
 * Injects ActivityForceTouch's dependencies through Dagger: injectMembers runs the BaseActivity
 * injector first and then sets mForceTouchPresenter from its provider, so the presenter is filled
 * only when the activity calls inject.
 */
package com.belmetor.hook.ui.forceTouch;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityForceTouch_MembersInjector implements MembersInjector<ActivityForceTouch> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ForceTouchPresenter> mForceTouchPresenterProvider;

  public ActivityForceTouch_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ForceTouchPresenter> mForceTouchPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mForceTouchPresenterProvider != null;
    this.mForceTouchPresenterProvider = mForceTouchPresenterProvider;
  }

  /**
   * A null instance throws NullPointerException; the superclass fields are injected before the
   * presenter, and the provider is asked once per call.
   */
  @Override
  public void injectMembers(ActivityForceTouch instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mForceTouchPresenter = mForceTouchPresenterProvider.get();
  }

  public static MembersInjector<ActivityForceTouch> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ForceTouchPresenter> mForceTouchPresenterProvider) {
    return new ActivityForceTouch_MembersInjector(supertypeInjector, mForceTouchPresenterProvider);
  }
}
