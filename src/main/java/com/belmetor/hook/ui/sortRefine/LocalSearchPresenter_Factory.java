/*
 * Dagger factory for LocalSearchPresenter. Each get() call builds a new presenter from a
 * DataManager taken from the provider, then runs members injection on it. The static create method
 * is the entry point for building the factory from its two dependencies.
 */
package com.belmetor.hook.ui.sortRefine;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class LocalSearchPresenter_Factory implements Factory<LocalSearchPresenter> {
  private final MembersInjector<LocalSearchPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public LocalSearchPresenter_Factory(
      MembersInjector<LocalSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LocalSearchPresenter get() {
    LocalSearchPresenter instance =
        new LocalSearchPresenter(dataManagerProvider.get());
    // Members injection needs an existing instance, so it runs only after construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LocalSearchPresenter> create(
      MembersInjector<LocalSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LocalSearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
