/*
 * Dagger factory for BrandCollectionsPresenter. get builds the presenter with a DataManager from
 * the provider, then runs the members injector on it before returning it.
 */
package com.belmetor.hook.ui.landingscreen.collections.brand;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class BrandCollectionsPresenter_Factory
    implements Factory<BrandCollectionsPresenter> {
  private final MembersInjector<BrandCollectionsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BrandCollectionsPresenter_Factory(
      MembersInjector<BrandCollectionsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when assertions are enabled in the JVM. Otherwise null arguments pass
    // through here and fail later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BrandCollectionsPresenter get() {
    // Each call to get builds a new presenter.
    BrandCollectionsPresenter presenter = new BrandCollectionsPresenter(dataManagerProvider.get());
    // Constructor injection comes first; field and method injection then run on the built
    // instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BrandCollectionsPresenter> create(
      MembersInjector<BrandCollectionsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BrandCollectionsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
