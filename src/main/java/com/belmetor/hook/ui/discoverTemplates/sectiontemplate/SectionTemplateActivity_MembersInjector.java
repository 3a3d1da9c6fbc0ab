/*
 * Dagger members injector for SectionTemplateActivity: injectMembers first runs the BaseActivity
 * injector and then stores the provider's presenter in the activity's field, and it throws
 * NullPointerException on a null instance.
 */
package com.belmetor.hook.ui.discoverTemplates.sectiontemplate;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SectionTemplateActivity_MembersInjector implements MembersInjector<SectionTemplateActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SectionTemplatePresenter> sectionTemplatePresenterProvider;

  public SectionTemplateActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SectionTemplatePresenter> sectionTemplatePresenterProvider) {
    // These asserts only run when the JVM enables assertions; otherwise null arguments pass
    // through.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sectionTemplatePresenterProvider != null;
    this.sectionTemplatePresenterProvider = sectionTemplatePresenterProvider;
  }

  @Override
  public void injectMembers(SectionTemplateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection; whether it returns a shared presenter depends on the
    // provider's scope.
    instance.sectionTemplatePresenter = sectionTemplatePresenterProvider.get();
  }

  public static MembersInjector<SectionTemplateActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SectionTemplatePresenter> sectionTemplatePresenterProvider) {
    return new SectionTemplateActivity_MembersInjector(supertypeInjector, sectionTemplatePresenterProvider);
  }
}
