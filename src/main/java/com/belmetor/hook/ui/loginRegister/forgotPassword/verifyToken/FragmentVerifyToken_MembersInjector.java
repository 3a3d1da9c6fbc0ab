/*
 * Fills the injected fields of a FragmentVerifyToken: first those declared on BaseFragment,
 * through the supertype injector, then mVerifyTokenPresenter from its provider.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentVerifyToken_MembersInjector implements MembersInjector<FragmentVerifyToken> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<VerifyTokenPresenter> mVerifyTokenPresenterProvider;

  public FragmentVerifyToken_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<VerifyTokenPresenter> mVerifyTokenPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored and fail later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mVerifyTokenPresenterProvider != null;
    this.mVerifyTokenPresenterProvider = mVerifyTokenPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentVerifyToken instance) {
    // A null instance is rejected before either injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mVerifyTokenPresenter = mVerifyTokenPresenterProvider.get();
  }

  public static MembersInjector<FragmentVerifyToken> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<VerifyTokenPresenter> mVerifyTokenPresenterProvider) {  
      return new FragmentVerifyToken_MembersInjector(supertypeInjector, mVerifyTokenPresenterProvider);
  }
}
