/*
 * Supplies ManageAccountPresenter instances to the dependency graph: each get call builds a new
 * presenter from the DataManager provider and then lets the members injector fill any injected
 * fields or methods.
 */
package com.belmetor.hook.ui.manageAccount;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class ManageAccountPresenter_Factory implements Factory<ManageAccountPresenter> {
  private final MembersInjector<ManageAccountPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ManageAccountPresenter_Factory(
      MembersInjector<ManageAccountPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument passes until
    // get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ManageAccountPresenter get() {
    ManageAccountPresenter presenter = new ManageAccountPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so it sees a presenter whose DataManager is
    // already set.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ManageAccountPresenter> create(
      MembersInjector<ManageAccountPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ManageAccountPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
