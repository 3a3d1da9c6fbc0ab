/*
 * Performs Dagger member injection for the activity: the constructor stores the base-class
 * injector and a provider of the presenter, and injectMembers runs the base injection first and
 * then fills mWishListPresenter from the provider. A null instance is rejected before any field is
 * touched.
 */
package com.belmetor.hook.ui.editWishList;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EditWishlistActivity_MembersInjector implements MembersInjector<EditWishlistActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<EditWishListPresenter> mWishListPresenterProvider;

  public EditWishlistActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EditWishListPresenter> mWishListPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mWishListPresenterProvider != null;
    this.mWishListPresenterProvider = mWishListPresenterProvider;
  }

  @Override
  public void injectMembers(EditWishlistActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get on each injection; whether the same presenter instance comes back depends on the
    // provider's scope.
    instance.mWishListPresenter = mWishListPresenterProvider.get();
  }

  public static MembersInjector<EditWishlistActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EditWishListPresenter> mWishListPresenterProvider) {
    return new EditWishlistActivity_MembersInjector(supertypeInjector, mWishListPresenterProvider);
  }
}
