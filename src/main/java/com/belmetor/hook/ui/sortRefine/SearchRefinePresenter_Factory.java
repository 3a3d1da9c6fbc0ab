/*
 * Builds SearchRefinePresenter instances for dependency injection. get() constructs a presenter
 * from the DataManager the provider supplies, then runs the members injector on it, so constructor
 * injection always comes before field injection. Every get() call builds a new presenter and asks
 * the provider again.
 */
package com.belmetor.hook.ui.sortRefine;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class SearchRefinePresenter_Factory implements Factory<SearchRefinePresenter> {
  private final MembersInjector<SearchRefinePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SearchRefinePresenter_Factory(
      MembersInjector<SearchRefinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only act when assertions are enabled; otherwise a null passes through and
    // first fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchRefinePresenter get() {
    SearchRefinePresenter instance =
        new SearchRefinePresenter(dataManagerProvider.get());
    // Field injection runs on the already constructed instance, so injected fields are not yet set
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchRefinePresenter> create(
      MembersInjector<SearchRefinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SearchRefinePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
