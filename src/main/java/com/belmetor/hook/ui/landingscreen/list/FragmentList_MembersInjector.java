/*
 * Dagger members injector for FragmentList. injectMembers rejects a null fragment, lets the
 * BaseFragment injector fill the inherited members, then sets mListPresenter from its provider.
 */
package com.belmetor.hook.ui.landingscreen.list;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentList_MembersInjector implements MembersInjector<FragmentList> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<ListPresenter> mListPresenterProvider;

  public FragmentList_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ListPresenter> mListPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mListPresenterProvider != null;
    this.mListPresenterProvider = mListPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentList instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, so the base part is set up first.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every call; whether that gives a new ListPresenter depends on
    // the provider.
    instance.mListPresenter = mListPresenterProvider.get();
  }

  public static MembersInjector<FragmentList> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ListPresenter> mListPresenterProvider) {
    return new FragmentList_MembersInjector(supertypeInjector, mListPresenterProvider);
  }
}
