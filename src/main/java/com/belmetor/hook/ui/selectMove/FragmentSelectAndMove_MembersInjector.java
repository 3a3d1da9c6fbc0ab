/*
 * Injects FragmentSelectAndMove: the BaseFragment injector fills the inherited fields first, then
 * the fragment's presenter field is set from its provider. create is a static factory over the
 * constructor, which asserts that both arguments are non-null.
 */
package com.belmetor.hook.ui.selectMove;

import com.belmetor.hook.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSelectAndMove_MembersInjector implements MembersInjector<FragmentSelectAndMove> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SelectAndMovePresenter> mSelectAndMovePresenterProvider;

  public FragmentSelectAndMove_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SelectAndMovePresenter> mSelectAndMovePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSelectAndMovePresenterProvider != null;
    this.mSelectAndMovePresenterProvider = mSelectAndMovePresenterProvider;
  }

  public static MembersInjector<FragmentSelectAndMove> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SelectAndMovePresenter> mSelectAndMovePresenterProvider) {
    return new FragmentSelectAndMove_MembersInjector(
      supertypeInjector, mSelectAndMovePresenterProvider);
  }

  @Override
  public void injectMembers(FragmentSelectAndMove instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get once; whether that gives a new or a shared presenter depends on the
    // provider's scope.
    instance.mSelectAndMovePresenter = mSelectAndMovePresenterProvider.get();
  }
}
