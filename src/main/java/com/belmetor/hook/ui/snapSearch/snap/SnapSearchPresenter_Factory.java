/*
 * Builds SnapSearchPresenter instances for injection. Each get call takes a DataManager from its
 * provider, passes it to the constructor, and then runs the members injector on the new object
 * before returning it. Constructor injection therefore always comes before member injection.
 * create only wraps the constructor.
 */
package com.belmetor.hook.ui.snapSearch.snap;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SnapSearchPresenter_Factory implements Factory<SnapSearchPresenter> {
  private final MembersInjector<SnapSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SnapSearchPresenter_Factory(
      MembersInjector<SnapSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SnapSearchPresenter get() {
    // Nothing is cached here, so every get call returns a new presenter with whatever DataManager
    // the provider yields.
    SnapSearchPresenter instance = new SnapSearchPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SnapSearchPresenter> create(
      MembersInjector<SnapSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SnapSearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
