/*
 * Builds SecondTemplatePresenter instances: each get call creates a new presenter with a
 * DataManager from its provider, then runs the members injector on it before returning it. The
 * static create method builds the factory from the injector and the provider. The constructor
 * assertions run only when Java assertions are enabled.
 */
package com.belmetor.hook.ui.discoverTemplates.secondTemplate;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SecondTemplatePresenter_Factory implements Factory<SecondTemplatePresenter> {
  private final MembersInjector<SecondTemplatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SecondTemplatePresenter_Factory(
      MembersInjector<SecondTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SecondTemplatePresenter get() {
    // The DataManager is requested from the provider on every call, so which instance is used
    // depends on that provider.
    SecondTemplatePresenter instance =
        new SecondTemplatePresenter(dataManagerProvider.get());
    // Members are injected after construction, so the constructor cannot rely on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SecondTemplatePresenter> create(
      MembersInjector<SecondTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SecondTemplatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
