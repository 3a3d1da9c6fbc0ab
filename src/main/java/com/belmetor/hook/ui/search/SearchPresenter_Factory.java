/*
 * Dagger factory that creates a new SearchPresenter on every get. It takes a DataManager from the
 * provider for the constructor, then lets the members injector fill injected fields before
 * returning the instance. The static create method builds the factory from those two dependencies.
 */
package com.belmetor.hook.ui.search;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {

  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These checks run only with Java assertions enabled; otherwise a null dependency fails later,
    // in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = new SearchPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchPresenter> create(
          MembersInjector<SearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
