package com.belmetor.hook.ui.discoverTemplates.sectiontemplate;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import unnamed.apt;
import unnamed.apu;

/**
 * Each get() builds a presenter from the current DataManager and then runs member injection on it.
 */
public final class SectionTemplatePresenter_Factory implements apu<SectionTemplatePresenter> {
  private final apt<SectionTemplatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SectionTemplatePresenter_Factory(
      apt<SectionTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null is not rejected
    // here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SectionTemplatePresenter get() {
    SectionTemplatePresenter presenter = new SectionTemplatePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static apu<SectionTemplatePresenter> create(
      apt<SectionTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SectionTemplatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
