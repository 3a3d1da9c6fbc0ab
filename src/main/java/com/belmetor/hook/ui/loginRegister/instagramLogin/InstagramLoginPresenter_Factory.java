/*
 * Builds InstagramLoginPresenter instances for Dagger by calling the injected constructor with a
 * DataManager from its provider and then running members injection on the new object.
 */
package com.belmetor.hook.ui.loginRegister.instagramLogin;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InstagramLoginPresenter_Factory implements Factory<InstagramLoginPresenter> {
  private final MembersInjector<InstagramLoginPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public InstagramLoginPresenter_Factory(
      MembersInjector<InstagramLoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // As in the members injector, these null checks only run with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static Factory<InstagramLoginPresenter> create(
      MembersInjector<InstagramLoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new InstagramLoginPresenter_Factory(membersInjector, dataManagerProvider);
  }

  @Override
  public InstagramLoginPresenter get() {
    // Each call to get creates a new presenter; nothing is cached here, so any sharing must come
    // from outside this factory.
    InstagramLoginPresenter instance =
        new InstagramLoginPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
