/*
 * Creates SelectMoveActivityPresenter instances for Dagger. The factory holds a members injector
 * and a DataManager provider. Each get() builds a fresh presenter from the provided DataManager
 * and then injects its members, so two calls give two distinct presenters unless the provider or
 * caller adds scoping.
 */
package com.belmetor.hook.ui.selectMove;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SelectMoveActivityPresenter_Factory
    implements Factory<SelectMoveActivityPresenter> {
  private final MembersInjector<SelectMoveActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SelectMoveActivityPresenter_Factory(
      MembersInjector<SelectMoveActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These assertions are checked only when the JVM runs with assertions enabled. Without them a
    // null provider is stored silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectMoveActivityPresenter get() {
    SelectMoveActivityPresenter instance =
        new SelectMoveActivityPresenter(dataManagerProvider.get());
    // Members are injected after the constructor returns, so the constructor must not rely on
    // injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectMoveActivityPresenter> create(
      MembersInjector<SelectMoveActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SelectMoveActivityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
