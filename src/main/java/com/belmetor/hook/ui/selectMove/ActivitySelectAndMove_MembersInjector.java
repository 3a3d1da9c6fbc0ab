/*
 * Injects ActivitySelectAndMove: the BaseActivity injector fills the inherited fields first, then
 * the presenter field is set from its provider. create is a static factory over the constructor,
 * which asserts that both arguments are non-null.
 */
package com.belmetor.hook.ui.selectMove;

import com.belmetor.hook.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySelectAndMove_MembersInjector implements MembersInjector<ActivitySelectAndMove> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SelectMoveActivityPresenter> mSelectAndMovePresenterProvider;

  public ActivitySelectAndMove_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SelectMoveActivityPresenter> mSelectAndMovePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSelectAndMovePresenterProvider != null;
    this.mSelectAndMovePresenterProvider = mSelectAndMovePresenterProvider;
  }

  public static MembersInjector<ActivitySelectAndMove> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SelectMoveActivityPresenter> mSelectAndMovePresenterProvider) {
    return new ActivitySelectAndMove_MembersInjector(
      supertypeInjector, mSelectAndMovePresenterProvider);
  }

  @Override
  public void injectMembers(ActivitySelectAndMove instance) {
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
