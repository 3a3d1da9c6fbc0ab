/*
 * Builds SelectAndMovePresenter instances for Dagger. Each get() call asks the DataManager
 * provider for a value, passes it to the constructor, and then runs the members injector on the
 * new object.
 */
package com.belmetor.hook.ui.selectMove;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SelectAndMovePresenter_Factory implements Factory<SelectAndMovePresenter> {
  private final MembersInjector<SelectAndMovePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SelectAndMovePresenter_Factory(
      MembersInjector<SelectAndMovePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is
    // accepted here and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectAndMovePresenter get() {
    // Construction happens before member injection, so injected fields are still unset while the
    // constructor runs.
    SelectAndMovePresenter instance =
        new SelectAndMovePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectAndMovePresenter> create(
      MembersInjector<SelectAndMovePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Returns a new factory on each call. Nothing is cached here.
    return new SelectAndMovePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
