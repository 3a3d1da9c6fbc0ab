/*
 * Creates a new FirstTemplatePresenter on every get call. It takes a DataManager from the
 * provider, constructs the presenter and runs the members injector on it before returning it.
 * create wraps the constructor, whose null asserts only run when assertions are enabled.
 */
package com.belmetor.hook.ui.discoverTemplates.firstTemplate;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class FirstTemplatePresenter_Factory implements Factory<FirstTemplatePresenter> {
  private final MembersInjector<FirstTemplatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FirstTemplatePresenter_Factory(
      MembersInjector<FirstTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FirstTemplatePresenter get() {
    FirstTemplatePresenter instance =
        new FirstTemplatePresenter(dataManagerProvider.get());
    // Member injection runs after construction, so the presenter's constructor cannot rely on
    // injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FirstTemplatePresenter> create(
      MembersInjector<FirstTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FirstTemplatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
