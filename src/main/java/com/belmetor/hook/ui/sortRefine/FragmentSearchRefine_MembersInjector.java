/*
 * Fills FragmentSearchRefine's injected fields for Dagger, running the BaseFragment injector first
 * and then setting mSearchPresenter from its provider.
 */
package com.belmetor.hook.ui.sortRefine;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentSearchRefine_MembersInjector
    implements MembersInjector<FragmentSearchRefine> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SearchRefinePresenter> mSearchPresenterProvider;

  public FragmentSearchRefine_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SearchRefinePresenter> mSearchPresenterProvider) {
    // These asserts are checked only when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSearchPresenterProvider != null;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentSearchRefine instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the presenter; each call asks the provider again, so
    // whether the instance is shared depends on its scope.
    supertypeInjector.injectMembers(instance);
    instance.mSearchPresenter = mSearchPresenterProvider.get();
  }

  public static MembersInjector<FragmentSearchRefine> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SearchRefinePresenter> mSearchPresenterProvider) {
    return new FragmentSearchRefine_MembersInjector(supertypeInjector, mSearchPresenterProvider);
  }
}
