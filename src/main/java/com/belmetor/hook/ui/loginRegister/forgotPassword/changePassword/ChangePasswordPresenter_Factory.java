/*
 * Dagger factory that builds a ChangePasswordPresenter: each get() constructs a new presenter with
 * a DataManager taken from the provider, then runs the members injector over it. Both dependencies
 * are fixed once, through create() or the constructor, and are checked only by asserts.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    ChangePasswordPresenter presenter = new ChangePasswordPresenter(dataManagerProvider.get());
    // Members injection runs after construction because it needs an existing instance to fill.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ChangePasswordPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
