/*
 * Dagger factory for ProfilePresenter: get() builds a presenter through the @Inject constructor
 * with a DataManager from its provider. It then runs the members injector on that presenter.
 */
package com.belmetor.hook.ui.landingscreen.account;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each get() builds a new presenter; members are injected only after the constructor has run.
    ProfilePresenter presenter = new ProfilePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
