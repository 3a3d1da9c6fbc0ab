/*
 * Fills FragmentRegister's injected field for Dagger. injectMembers first runs the BaseFragment
 * injector for inherited members, then sets mRegisterFragmentPresenter from the provider, so both
 * must be given to the constructor or create.
 */
package com.belmetor.hook.ui.loginRegister.register;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentRegister_MembersInjector implements MembersInjector<FragmentRegister> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RegisterPresenter> mRegisterFragmentPresenterProvider;

  public FragmentRegister_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegisterPresenter> mRegisterFragmentPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRegisterFragmentPresenterProvider != null;
    this.mRegisterFragmentPresenterProvider = mRegisterFragmentPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentRegister instance) {
    // A null target is refused before either injector can touch it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() on each injection; the provider's scope decides whether the presenter is new or
    // shared.
    instance.mRegisterFragmentPresenter = mRegisterFragmentPresenterProvider.get();
  }

  public static MembersInjector<FragmentRegister> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegisterPresenter> mRegisterFragmentPresenterProvider) {
    return new FragmentRegister_MembersInjector(supertypeInjector, mRegisterFragmentPresenterProvider);
  }
}
