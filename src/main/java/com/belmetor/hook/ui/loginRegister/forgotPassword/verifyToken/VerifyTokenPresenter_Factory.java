/*
 * Builds VerifyTokenPresenter instances: each get asks the provider for a DataManager, passes it
 * to the constructor, then runs the members injector on the new object.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class VerifyTokenPresenter_Factory implements Factory<VerifyTokenPresenter> {
  private final MembersInjector<VerifyTokenPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VerifyTokenPresenter_Factory(
      MembersInjector<VerifyTokenPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Asserts are checked only with assertions enabled; otherwise a null provider fails on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VerifyTokenPresenter get() {
    VerifyTokenPresenter instance =
        new VerifyTokenPresenter(dataManagerProvider.get());
    // Member injection runs after construction because it needs the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VerifyTokenPresenter> create(
      MembersInjector<VerifyTokenPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VerifyTokenPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
