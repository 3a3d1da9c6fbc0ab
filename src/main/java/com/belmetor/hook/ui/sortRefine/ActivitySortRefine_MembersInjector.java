/*
 * Fills an ActivitySortRefine's injected fields. It runs the BaseActivity injector first and then
 * sets mListPresenter from its provider. The presenter class comes from the landing screen's list
 * package, so sorting and refining go through that same presenter type. create wraps the
 * constructor.
 */
package com.belmetor.hook.ui.sortRefine;

import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.landingscreen.list.ListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivitySortRefine_MembersInjector
    implements MembersInjector<ActivitySortRefine> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ListPresenter> mListPresenterProvider;

  public ActivitySortRefine_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ListPresenter> mListPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // This check holds only with assertions enabled. Otherwise a null provider fails at the first
    // injectMembers call.
    assert mListPresenterProvider != null;
    this.mListPresenterProvider = mListPresenterProvider;
  }

  @Override
  public void injectMembers(ActivitySortRefine instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass field, in the same order as the other
    // injectors.
    supertypeInjector.injectMembers(instance);
    instance.mListPresenter = mListPresenterProvider.get();
  }

  public static MembersInjector<ActivitySortRefine> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ListPresenter> mListPresenterProvider) {
    return new ActivitySortRefine_MembersInjector(supertypeInjector, mListPresenterProvider);
  }
}
