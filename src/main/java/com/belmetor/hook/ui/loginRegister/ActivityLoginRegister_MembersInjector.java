/*
 * Dagger members injector for ActivityLoginRegister. It first runs the BaseActivity injector on
 * the instance so inherited fields are filled, then sets the activity's mLoginPresenter field from
 * the presenter provider.
 */
package com.belmetor.hook.ui.loginRegister;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityLoginRegister_MembersInjector implements MembersInjector<ActivityLoginRegister> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LoginRegisterPresenter> mLoginPresenterProvider;

  public ActivityLoginRegister_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginRegisterPresenter> mLoginPresenterProvider) {
    // These asserts check only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<ActivityLoginRegister> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginRegisterPresenter> mLoginPresenterProvider) {  
      return new ActivityLoginRegister_MembersInjector(supertypeInjector, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityLoginRegister instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether the activity gets a shared or a fresh
    // presenter depends on that provider's scope.
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
