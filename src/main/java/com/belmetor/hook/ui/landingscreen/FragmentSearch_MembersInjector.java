/*
 * Fills the dependency fields of a FragmentSearch: members declared on BaseFragment are injected
 * first through the supertype injector, then a SearchPresenter from the provider is written into
 * mSearchPresenter, which the fragment needs before it attaches itself as the presenter's view.
 */
package com.belmetor.hook.ui.landingscreen;

import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.search.SearchPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentSearch_MembersInjector
    implements MembersInjector<FragmentSearch> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SearchPresenter> mSearchPresenterProvider;

  public FragmentSearch_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    // Like any Java assert, these null checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSearchPresenterProvider != null;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  public static MembersInjector<FragmentSearch> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    return new FragmentSearch_MembersInjector(supertypeInjector, mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentSearch instance) {
    // A null fragment is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mSearchPresenter = mSearchPresenterProvider.get();
  }
}
