/*
 * Dagger factory for SimilarProductPresenter. It takes a members injector and a DataManager
 * provider, and on each get() builds a presenter with the provided DataManager and then injects
 * its members. create is a static shortcut for the constructor.
 */
package com.belmetor.hook.ui.similarProducts;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SimilarProductPresenter_Factory implements Factory<SimilarProductPresenter> {
  private final MembersInjector<SimilarProductPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SimilarProductPresenter_Factory(
      MembersInjector<SimilarProductPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // This null check runs only when assertions are enabled, so without them a missing provider
    // surfaces later as an error in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SimilarProductPresenter get() {
    // A new presenter is created on each call, and DataManager is asked for just before
    // construction.
    SimilarProductPresenter instance = new SimilarProductPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Each call wraps the same two dependencies in a new factory object. No instance is shared.
   */
  public static Factory<SimilarProductPresenter> create(
      MembersInjector<SimilarProductPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SimilarProductPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
