/*
 * Dagger members injector for ActivityEditProfile: injectMembers first runs the BaseActivity
 * injector, then assigns mEditProfilePresenter from its provider.
 */
package com.belmetor.hook.ui.editProfile;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityEditProfile_MembersInjector implements MembersInjector<ActivityEditProfile> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<EditProfilePresenter> mEditProfilePresenterProvider;

  public ActivityEditProfile_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EditProfilePresenter> mEditProfilePresenterProvider) {
    // These asserts check for null arguments only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mEditProfilePresenterProvider != null;
    this.mEditProfilePresenterProvider = mEditProfilePresenterProvider;
  }

  public static MembersInjector<ActivityEditProfile> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EditProfilePresenter> mEditProfilePresenterProvider) {
    return new ActivityEditProfile_MembersInjector(supertypeInjector, mEditProfilePresenterProvider);
  }

  @Override
  public void injectMembers(ActivityEditProfile instance) {
    // A null instance is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's field.
    supertypeInjector.injectMembers(instance);
    instance.mEditProfilePresenter = mEditProfilePresenterProvider.get();
  }
}
