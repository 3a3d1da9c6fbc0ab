/*
 * Dagger factory for ThirdTemplatePresenter. Each get call builds a new presenter with a
 * DataManager taken from the provider, then runs the members injector on it.
 */
package com.belmetor.hook.ui.discoverTemplates.thirdTemplate;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class ThirdTemplatePresenter_Factory implements Factory<ThirdTemplatePresenter> {
  private final MembersInjector<ThirdTemplatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ThirdTemplatePresenter_Factory(
      MembersInjector<ThirdTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Java asserts run only when assertions are enabled, so null arguments may otherwise pass
    // silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ThirdTemplatePresenter get() {
    ThirdTemplatePresenter instance =
        new ThirdTemplatePresenter(dataManagerProvider.get());
    // Member injection runs after construction, so injected members are set only once get returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that gives the same factory as calling the constructor directly.
   */
  public static Factory<ThirdTemplatePresenter> create(
      MembersInjector<ThirdTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ThirdTemplatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
