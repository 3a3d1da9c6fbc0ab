/*
 * Dagger factory that builds a new LoginRegisterPresenter on each get(). It constructs the
 * presenter with a DataManager taken from the provider, then runs the members injector on it
 * before returning it.
 */
package com.belmetor.hook.ui.loginRegister;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class LoginRegisterPresenter_Factory implements Factory<LoginRegisterPresenter> {
  private final MembersInjector<LoginRegisterPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public LoginRegisterPresenter_Factory(
      MembersInjector<LoginRegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginRegisterPresenter get() {
    LoginRegisterPresenter instance = new LoginRegisterPresenter(dataManagerProvider.get());
    // Members injection runs after construction, so anything it sets is not yet available inside
    // the presenter's constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginRegisterPresenter> create(
      MembersInjector<LoginRegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LoginRegisterPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
