/*
 * Dagger factory that builds ForceTouchPresenter. get creates a new instance from a freshly
 * provided DataManager, then runs members injection on it before returning it.
 */
package com.belmetor.hook.ui.forceTouch;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ForceTouchPresenter_Factory implements Factory<ForceTouchPresenter> {
  private final MembersInjector<ForceTouchPresenter> membersInjector;
  
  private final Provider<DataManager> dataManagerProvider;

  public ForceTouchPresenter_Factory(
      MembersInjector<ForceTouchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null argument is stored and
    // fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForceTouchPresenter get() {
    // Each call yields a new presenter: constructor injection happens first, then member
    // injection.
    ForceTouchPresenter instance = new ForceTouchPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForceTouchPresenter> create(
      MembersInjector<ForceTouchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ForceTouchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
