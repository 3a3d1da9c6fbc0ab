/*
 * Fills the injected fields of ActivitySecondTemplate: injectMembers first runs the BaseActivity
 * injector on the same instance, then sets mSecondTemplatePresenter from its provider. Whether
 * each call gets a new presenter depends on the provider passed in. The static create method
 * builds the injector from the two dependencies.
 */
package com.belmetor.hook.ui.discoverTemplates.secondTemplate;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivitySecondTemplate_MembersInjector
    implements MembersInjector<ActivitySecondTemplate> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SecondTemplatePresenter> mSecondTemplatePresenterProvider;

  public ActivitySecondTemplate_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SecondTemplatePresenter> mSecondTemplatePresenterProvider) {
    // These checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSecondTemplatePresenterProvider != null;
    this.mSecondTemplatePresenterProvider = mSecondTemplatePresenterProvider;
  }

  public static MembersInjector<ActivitySecondTemplate> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SecondTemplatePresenter> mSecondTemplatePresenterProvider) {
    return new ActivitySecondTemplate_MembersInjector(
        supertypeInjector, mSecondTemplatePresenterProvider);
  }

  @Override
  public void injectMembers(ActivitySecondTemplate instance) {
    // A null activity fails here, before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.mSecondTemplatePresenter = mSecondTemplatePresenterProvider.get();
  }
}
