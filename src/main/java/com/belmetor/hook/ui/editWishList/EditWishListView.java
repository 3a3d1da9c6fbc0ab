package com.belmetor.hook.ui.editWishList;

import unnamed.MvpView;

/**
 * Wishlist editor (EditWishListPresenter).
 */
public interface EditWishListView extends MvpView {
}
