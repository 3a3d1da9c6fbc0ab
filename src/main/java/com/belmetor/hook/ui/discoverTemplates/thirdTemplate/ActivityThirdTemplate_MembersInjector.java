/*
 * Dagger members injector for ActivityThirdTemplate. It first runs the BaseActivity injector on
 * the instance and then sets the presenter field from its provider.
 */
package com.belmetor.hook.ui.discoverTemplates.thirdTemplate;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityThirdTemplate_MembersInjector implements MembersInjector<ActivityThirdTemplate> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<ThirdTemplatePresenter> mSecondTemplatePresenterProvider;

  public ActivityThirdTemplate_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ThirdTemplatePresenter> mSecondTemplatePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSecondTemplatePresenterProvider != null;
    this.mSecondTemplatePresenterProvider = mSecondTemplatePresenterProvider;
  }

  @Override
  public void injectMembers(ActivityThirdTemplate instance) {
    // A null instance fails immediately instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, before the subclass's own field.
    supertypeInjector.injectMembers(instance);
    instance.mSecondTemplatePresenter = mSecondTemplatePresenterProvider.get();
  }

  /**
   * Static entry point that Dagger's generated component uses to build this injector.
   */
  public static MembersInjector<ActivityThirdTemplate> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ThirdTemplatePresenter> mSecondTemplatePresenterProvider) {
    return new ActivityThirdTemplate_MembersInjector(supertypeInjector, mSecondTemplatePresenterProvider);
  }
}
