/*
 * Dagger members injector for FragmentForgotPassword. It runs the BaseFragment injector first so
 * inherited fields are set, then assigns mForgotPasswordPresenter from its provider.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentForgotPassword_MembersInjector implements MembersInjector<FragmentForgotPassword> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider;

  public FragmentForgotPassword_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mForgotPasswordPresenterProvider != null;
    this.mForgotPasswordPresenterProvider = mForgotPasswordPresenterProvider;
  }

  public static MembersInjector<FragmentForgotPassword> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider) {  
      return new FragmentForgotPassword_MembersInjector(supertypeInjector, mForgotPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentForgotPassword instance) {
    // A null instance fails at once, before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection. The fragment calls attachView on this presenter in
    // onCreateView, right after injecting.
    instance.mForgotPasswordPresenter = mForgotPasswordPresenterProvider.get();
  }
}
