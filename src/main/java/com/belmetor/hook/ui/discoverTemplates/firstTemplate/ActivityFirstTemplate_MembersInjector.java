/*
 * Injects the dependencies of an ActivityFirstTemplate. The BaseActivity members are filled first,
 * through the injector passed in, and then the presenter field is set from its provider. Callers
 * get an instance through create, whose constructor asserts that both arguments are non-null.
 * Those asserts only check anything when assertions are enabled.
 */
package com.belmetor.hook.ui.discoverTemplates.firstTemplate;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityFirstTemplate_MembersInjector
    implements MembersInjector<ActivityFirstTemplate> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FirstTemplatePresenter> mFirstTemplatePresenterProvider;

  public ActivityFirstTemplate_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FirstTemplatePresenter> mFirstTemplatePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFirstTemplatePresenterProvider != null;
    this.mFirstTemplatePresenterProvider = mFirstTemplatePresenterProvider;
  }

  @Override
  public void injectMembers(ActivityFirstTemplate instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are set before the presenter field. A null instance throws before
    // either injector is touched.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call, so whether activities share one presenter depends on
    // how that provider is scoped.
    instance.mFirstTemplatePresenter = mFirstTemplatePresenterProvider.get();
  }

  public static MembersInjector<ActivityFirstTemplate> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FirstTemplatePresenter> mFirstTemplatePresenterProvider) {
    return new ActivityFirstTemplate_MembersInjector(
        supertypeInjector, mFirstTemplatePresenterProvider);
  }
}
