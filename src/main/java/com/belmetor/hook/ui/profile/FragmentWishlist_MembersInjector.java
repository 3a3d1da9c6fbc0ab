/*
 * Fills FragmentWishlist's injected field. injectMembers rejects a null fragment and runs the
 * BaseFragment injector first, so inherited fields are set. It then assigns mWishListPresenter
 * from the provider, whose scope decides whether the presenter is new or shared. create is a
 * static shortcut for the constructor.
 */
package com.belmetor.hook.ui.profile;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentWishlist_MembersInjector implements MembersInjector<FragmentWishlist> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WishListPresenter> mWishListPresenterProvider;

  public FragmentWishlist_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<WishListPresenter> mWishListPresenterProvider) {
    // Java assertions run only when enabled, so a null provider normally passes here and fails
    // later on use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mWishListPresenterProvider != null;
    this.mWishListPresenterProvider = mWishListPresenterProvider;
  }

  public static MembersInjector<FragmentWishlist> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<WishListPresenter> mWishListPresenterProvider) {
      return new FragmentWishlist_MembersInjector(
        supertypeInjector, mWishListPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentWishlist instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mWishListPresenter = mWishListPresenterProvider.get();
  }
}
