/*
 * Builds a new PreferencesPresenter on each get. It passes a DataManager from its provider to the
 * constructor, then runs the members injector on the new instance before returning it. create is a
 * static shortcut for the constructor.
 */
package com.belmetor.hook.ui.preferences;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class PreferencesPresenter_Factory implements Factory<PreferencesPresenter> {
  private final MembersInjector<PreferencesPresenter>              membersInjector;
  private final Provider<DataManager>              dataManagerProvider;

  public PreferencesPresenter_Factory(MembersInjector<PreferencesPresenter>              membersInjector,
      Provider<DataManager>              dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PreferencesPresenter get() {
    PreferencesPresenter instance =
        new PreferencesPresenter(dataManagerProvider.get());
    // Members are injected after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PreferencesPresenter> create(
      MembersInjector<PreferencesPresenter>              membersInjector,
      Provider<DataManager>              dataManagerProvider) {
    return new PreferencesPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
