/*
 * Presenter for the brand collections screen. It forwards wish-list and brand-collection requests
 * to the injected DataManager. To open the wish list, it picks between the wish list and a login
 * prompt on the attached view.
 */
package com.belmetor.hook.ui.landingscreen.collections.brand;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.BrandCollectionsView;

public class BrandCollectionsPresenter extends BasePresenter<BrandCollectionsView> {
  private final DataManager mDataManager;

  @Inject
  public BrandCollectionsPresenter(DataManager mDataManager) {
    this.mDataManager = mDataManager;
  }

  /*
   * Add an item to the Wishlist
   * */
  public void addToWishList(AddItemToWishListInputModel addToWish) {
    mDataManager.addToWishList(addToWish);
  }

  @Override
  public void attachView(BrandCollectionsView mvpView) {
    super.attachView(mvpView);
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  /*
   * To get brand collections
   * */
  public void getBrandCollections(String id) {
    mDataManager.getCollectionBrand(id);
  }

  public void getWishList() {
      // Passes 0 as the only argument to the data manager's wish-list call.
      mDataManager.getWishList(0);
  }

  public void openWishList() {
    // Logged-in users get the wish list and others get the login popup. Each branch checks for a
    // null view, so a call after detachView does nothing.
    if (mDataManager.isLoggedIn()) {
      if (getMvpView() != null) {
        getMvpView().openWishList();
      }
    } else {
      if (getMvpView() != null) {
        getMvpView().openLoginPop();
      }
    }
  }


}
