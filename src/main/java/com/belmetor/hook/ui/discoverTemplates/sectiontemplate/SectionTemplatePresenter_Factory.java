/*
 * Dagger factory that builds a SectionTemplatePresenter by passing a DataManager from its provider
 * to the constructor. It then runs the members injector on the new instance before returning it.
 */
package com.belmetor.hook.ui.discoverTemplates.sectiontemplate;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SectionTemplatePresenter_Factory implements Factory<SectionTemplatePresenter> {
  private final MembersInjector<SectionTemplatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SectionTemplatePresenter_Factory(
      MembersInjector<SectionTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM is started with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SectionTemplatePresenter get() {
    SectionTemplatePresenter presenter = new SectionTemplatePresenter(dataManagerProvider.get());
    // Runs after construction, so any injected members are set on the finished object.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SectionTemplatePresenter> create(
      MembersInjector<SectionTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SectionTemplatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
