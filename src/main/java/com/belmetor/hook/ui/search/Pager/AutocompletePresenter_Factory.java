/*
 * Dagger factory that builds a new AutocompletePresenter on every get call. It takes a DataManager
 * from its provider for the constructor, then runs the members injector on the instance so
 * injected fields are filled before it is returned. The static create method pairs the two
 * dependencies into a factory.
 */
package com.belmetor.hook.ui.search.Pager;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class AutocompletePresenter_Factory implements Factory<AutocompletePresenter> {

  private final MembersInjector<AutocompletePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AutocompletePresenter_Factory(
      MembersInjector<AutocompletePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Asserts run only when Java assertions are enabled, so otherwise a null argument would
    // surface only later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AutocompletePresenter get() {
    AutocompletePresenter instance = new AutocompletePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AutocompletePresenter> create(
      MembersInjector<AutocompletePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AutocompletePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
