/*
 * Injects an ActivityNewSearchTemplate's dependencies. It runs the BaseActivity injector on the
 * instance and then sets mSearchPresenter from its provider, in that order. A null instance throws
 * a NullPointerException, and the constructor's null checks are plain assertions that only run
 * when the JVM enables them.
 */
package com.belmetor.hook.ui.search;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityNewSearchTemplate_MembersInjector implements MembersInjector<ActivityNewSearchTemplate> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SearchPresenter> mSearchPresenterProvider;

  public ActivityNewSearchTemplate_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSearchPresenterProvider != null;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  public static MembersInjector<ActivityNewSearchTemplate> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    // Static factory that builds the same injector as the constructor.
    return new ActivityNewSearchTemplate_MembersInjector(supertypeInjector, mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityNewSearchTemplate instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new get on the provider for each injected activity; the provider's scope decides whether
    // activities share one presenter.
    instance.mSearchPresenter = mSearchPresenterProvider.get();
  }
}
