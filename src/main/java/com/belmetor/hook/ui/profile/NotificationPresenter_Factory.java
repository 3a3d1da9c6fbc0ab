/*
 * Dagger factory that builds a NotificationPresenter. get() constructs a new presenter with a
 * DataManager from the provider, then runs members injection on it before returning it, so each
 * get() call yields a new instance.
 */
package com.belmetor.hook.ui.profile;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when assertions are enabled in the VM; otherwise a null argument is
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The constructor runs first, so any fields set by members injection are not yet set while the
    // constructor runs.
    NotificationPresenter presenter = new NotificationPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NotificationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
