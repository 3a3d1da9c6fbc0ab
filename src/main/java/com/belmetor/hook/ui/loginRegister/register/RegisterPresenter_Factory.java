/*
 * Builds a RegisterPresenter for Dagger. Each get() call takes a DataManager from the provider and
 * passes it to the constructor. It then runs the members injector on the new object, so field
 * injection happens only after construction. The static create method is the entry point that
 * wires both dependencies into a new factory.
 */
package com.belmetor.hook.ui.loginRegister.register;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = new RegisterPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
