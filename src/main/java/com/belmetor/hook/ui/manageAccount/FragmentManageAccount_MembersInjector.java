/*
 * Performs Dagger field injection for FragmentManageAccount. injectMembers first runs the
 * BaseFragment injector so inherited fields are filled, then sets mManageAcoountPresenter from its
 * provider. A null instance is rejected with a NullPointerException before anything is injected.
 * The static create method builds the injector from both dependencies.
 */
package com.belmetor.hook.ui.manageAccount;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentManageAccount_MembersInjector
    implements MembersInjector<FragmentManageAccount> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<ManageAccountPresenter> mManageAcoountPresenterProvider;

  public FragmentManageAccount_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ManageAccountPresenter> mManageAcoountPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mManageAcoountPresenterProvider != null;
    this.mManageAcoountPresenterProvider = mManageAcoountPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentManageAccount instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mManageAcoountPresenter = mManageAcoountPresenterProvider.get();
  }

  public static MembersInjector<FragmentManageAccount> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ManageAccountPresenter> mManageAcoountPresenterProvider) {
    return new FragmentManageAccount_MembersInjector(
        supertypeInjector, mManageAcoountPresenterProvider);
  }
}
