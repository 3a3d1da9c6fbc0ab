/*
 * Dagger factory that creates a new EditWishListPresenter on each get(), supplying DataManager
 * through the constructor and then running member injection on the result. create() is a static
 * shortcut for the constructor.
 */
package com.belmetor.hook.ui.editWishList;

import com.belmetor.hook.data.DataManager;

import dagger.internal.Factory;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditWishListPresenter_Factory implements Factory<EditWishListPresenter> {
  private final MembersInjector<EditWishListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditWishListPresenter_Factory(
      MembersInjector<EditWishListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when Java assertions are enabled; without them a null argument is kept
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditWishListPresenter get() {
    // No caching, so each get() call gives a separate presenter instance.
    EditWishListPresenter presenter = new EditWishListPresenter(dataManagerProvider.get());
    // Injection runs after construction because it works on an already built instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EditWishListPresenter> create(
      MembersInjector<EditWishListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EditWishListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
