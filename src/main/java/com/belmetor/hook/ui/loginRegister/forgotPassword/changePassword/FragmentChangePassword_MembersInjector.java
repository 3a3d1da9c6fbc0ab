/*
 * Dagger members injector for FragmentChangePassword: it first fills whatever BaseFragment
 * declares through the supertype injector, then sets the presenter field from its provider. Each
 * call asks the provider for a presenter, so whether instances are shared between fragments
 * depends on that provider. The fragment's inject call in onCreateView must run before it uses
 * mChangePasswordPresenter.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentChangePassword_MembersInjector
    implements MembersInjector<FragmentChangePassword> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider;

  public FragmentChangePassword_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mChangePasswordPresenterProvider != null;
    this.mChangePasswordPresenterProvider = mChangePasswordPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentChangePassword instance) {
    // A null target fails fast with a NullPointerException instead of failing later inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so the subclass field is set on an already prepared
    // base.
    supertypeInjector.injectMembers(instance);
    instance.mChangePasswordPresenter = mChangePasswordPresenterProvider.get();
  }

  public static MembersInjector<FragmentChangePassword> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
    return new FragmentChangePassword_MembersInjector(
        supertypeInjector, mChangePasswordPresenterProvider);
  }
}
