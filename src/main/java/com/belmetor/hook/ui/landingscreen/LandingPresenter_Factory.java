/*
 * Builds LandingPresenter instances for dependency injection. Each get call creates a new
 * presenter around a DataManager from the provider and then runs member injection on it. create is
 * the static way to obtain the factory.
 */
package com.belmetor.hook.ui.landingscreen;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  private final MembersInjector<LandingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LandingPresenter_Factory(
      MembersInjector<LandingPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LandingPresenter get() {
    // Nothing is cached, so every get returns a separate presenter. Constructor injection happens
    // first and member injection fills fields afterwards.
    LandingPresenter presenter = new LandingPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<LandingPresenter> create(
      MembersInjector<LandingPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new LandingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
