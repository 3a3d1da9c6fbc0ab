/*
 * Creates LikesPresenter instances. get builds a new presenter with the DataManager from the
 * provider, then runs the members injector on it, so every call returns a separate, fully injected
 * object. create is a static shortcut for the constructor.
 */
package com.belmetor.hook.ui.profile;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class LikesPresenter_Factory implements Factory<LikesPresenter> {
  private final MembersInjector<LikesPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public LikesPresenter_Factory(
      MembersInjector<LikesPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LikesPresenter get() {
    LikesPresenter presenter = new LikesPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<LikesPresenter> create(
      MembersInjector<LikesPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LikesPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
