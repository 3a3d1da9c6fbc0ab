/*
 * Dagger factory for WishListPresenter. get() makes a new presenter with a DataManager taken from
 * the provider and then applies members injection, so any injected fields are set after the
 * constructor has run.
 */
package com.belmetor.hook.ui.profile;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class WishListPresenter_Factory implements Factory<WishListPresenter> {
  private final MembersInjector<WishListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WishListPresenter_Factory(
      MembersInjector<WishListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts are checked only with assertions enabled; otherwise null arguments are stored
    // as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WishListPresenter get() {
    WishListPresenter presenter = new WishListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static builder that does the same as calling the constructor with these two arguments.
   */
  public static Factory<WishListPresenter> create(
      MembersInjector<WishListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WishListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
