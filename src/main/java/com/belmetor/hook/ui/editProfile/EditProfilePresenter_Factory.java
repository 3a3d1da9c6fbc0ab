/*
 * Dagger factory that builds a new EditProfilePresenter on each get(), taking its DataManager from
 * a provider and then running member injection on the new instance. create() is a static shortcut
 * for the constructor.
 */
package com.belmetor.hook.ui.editProfile;

import com.belmetor.hook.data.DataManager;

import dagger.internal.Factory;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final MembersInjector<EditProfilePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditProfilePresenter_Factory(
      MembersInjector<EditProfilePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // A fresh presenter per call; nothing is cached, so two get() calls give two instances.
    EditProfilePresenter presenter = new EditProfilePresenter(dataManagerProvider.get());
    // Member injection needs an existing object, so it runs after the constructor has supplied
    // DataManager.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EditProfilePresenter> create(
      MembersInjector<EditProfilePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EditProfilePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
