/*
 * Fills the injected fields of FragmentInstagramLogin for Dagger: first everything the
 * BaseFragment injector handles, then mInstagramLoginPresenter from its provider.
 */
package com.belmetor.hook.ui.loginRegister.instagramLogin;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentInstagramLogin_MembersInjector
    implements MembersInjector<FragmentInstagramLogin> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<InstagramLoginPresenter> mInstagramLoginPresenterProvider;

  public FragmentInstagramLogin_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<InstagramLoginPresenter> mInstagramLoginPresenterProvider) {
    // These asserts only run when the JVM has assertions enabled, so otherwise a null argument is
    // stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mInstagramLoginPresenterProvider != null;
    this.mInstagramLoginPresenterProvider = mInstagramLoginPresenterProvider;
  }

  public static MembersInjector<FragmentInstagramLogin> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<InstagramLoginPresenter> mInstagramLoginPresenterProvider) {
    return new FragmentInstagramLogin_MembersInjector(
        supertypeInjector, mInstagramLoginPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentInstagramLogin instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so BaseFragment fields are ready; the presenter comes from
    // Provider.get, so whether it is shared depends on that provider's binding.
    supertypeInjector.injectMembers(instance);
    instance.mInstagramLoginPresenter = mInstagramLoginPresenterProvider.get();
  }
}
