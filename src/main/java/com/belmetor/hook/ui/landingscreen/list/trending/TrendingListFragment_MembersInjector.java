/*
 * Supplies a TrendingListFragment with its dependencies: injectMembers first runs the BaseFragment
 * injector on the instance, then stores a value from the ListPresenter provider in its
 * listPresenter field. Both collaborators are fixed when the injector is built, usually through
 * create, and are reused for every injection.
 */
package com.belmetor.hook.ui.landingscreen.list.trending;

import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.landingscreen.list.ListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TrendingListFragment_MembersInjector implements MembersInjector<TrendingListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ListPresenter> listPresenterProvider;

  public TrendingListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ListPresenter> listPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert listPresenterProvider != null;
    this.listPresenterProvider = listPresenterProvider;
  }

  @Override
  public void injectMembers(TrendingListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so whatever the superclass sets up is in place before
    // the presenter field is assigned.
    supertypeInjector.injectMembers(instance);
    // get is called once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.listPresenter = listPresenterProvider.get();
  }

  public static MembersInjector<TrendingListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ListPresenter> listPresenterProvider) {
    return new TrendingListFragment_MembersInjector(supertypeInjector, listPresenterProvider);
  }
}
