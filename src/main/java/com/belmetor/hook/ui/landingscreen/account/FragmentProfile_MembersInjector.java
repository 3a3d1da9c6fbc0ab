/*
 * Dagger members injector for FragmentProfile: injectMembers first runs the BaseFragment injector
 * and then sets mProfilePresenter from its provider. create is the static factory that builds it.
 */
package com.belmetor.hook.ui.landingscreen.account;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentProfile_MembersInjector implements MembersInjector<FragmentProfile> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ProfilePresenter> mProfilePresenterProvider;

  public FragmentProfile_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProfilePresenter> mProfilePresenterProvider) {
    // These checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProfilePresenterProvider != null;
    this.mProfilePresenterProvider = mProfilePresenterProvider;
  }

  @Override
  public void injectMembers(FragmentProfile instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call takes a new get() from the provider; whether that returns a shared presenter
    // depends on the provider.
    instance.mProfilePresenter = mProfilePresenterProvider.get();
  }

  public static MembersInjector<FragmentProfile> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProfilePresenter> mProfilePresenterProvider) {
    return new FragmentProfile_MembersInjector(supertypeInjector, mProfilePresenterProvider);
  }
}
