/*
 * Fills the injected fields of a FragmentLogin. The BaseFragment injector runs first for inherited
 * fields, then mLoginPresenter is set from its provider, so the presenter is whatever that
 * provider hands out.
 */
package com.belmetor.hook.ui.loginRegister.login;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentLogin_MembersInjector
    implements MembersInjector<FragmentLogin> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public FragmentLogin_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    // These asserts only act when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<FragmentLogin> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new FragmentLogin_MembersInjector(supertypeInjector, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentLogin instance) {
    // A null target fails at once with a NullPointerException rather than partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
