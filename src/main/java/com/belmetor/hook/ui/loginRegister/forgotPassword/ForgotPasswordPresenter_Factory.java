/*
 * Dagger factory that builds a new ForgotPasswordPresenter on each get(). It constructs the
 * presenter with a DataManager from the provider and runs the members injector on it before
 * returning it.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final MembersInjector<ForgotPasswordPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ForgotPasswordPresenter_Factory(
      MembersInjector<ForgotPasswordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only take effect when assertions are enabled; without them a null provider
    // would fail later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    ForgotPasswordPresenter instance = new ForgotPasswordPresenter(dataManagerProvider.get());
    // Injection happens only after the constructor has finished, so injected members cannot be
    // used during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgotPasswordPresenter> create(
      MembersInjector<ForgotPasswordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ForgotPasswordPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
