/*
 * Fills the injected members of LocalFragmentSearchRefine: the BaseFragment injector runs first
 * for inherited members, then mSearchPresenter is taken from its provider. Both dependencies are
 * held by one injector built through create and reused for every instance.
 */
package com.belmetor.hook.ui.sortRefine;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocalFragmentSearchRefine_MembersInjector
    implements MembersInjector<LocalFragmentSearchRefine> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final javax.inject.Provider<LocalSearchPresenter> mSearchPresenterProvider;

  public LocalFragmentSearchRefine_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      javax.inject.Provider<LocalSearchPresenter> mSearchPresenterProvider) {
    // These checks only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSearchPresenterProvider != null;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  public static MembersInjector<LocalFragmentSearchRefine> create(
      MembersInjector<BaseFragment> supertypeInjector,
      javax.inject.Provider<LocalSearchPresenter> mSearchPresenterProvider) {
    return new LocalFragmentSearchRefine_MembersInjector(
        supertypeInjector, mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(LocalFragmentSearchRefine instance) {
    // A null instance is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection; whether each call yields a new presenter depends on the
    // provider.
    instance.mSearchPresenter = mSearchPresenterProvider.get();
  }
}
