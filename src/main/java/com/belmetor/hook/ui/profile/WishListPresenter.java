/*
 * Presenter for the wishlist screen that passes wishlist requests to DataManager. Both methods
 * pass the same fixed user id value, set locally in each method. The presenter holds no state
 * other than the injected DataManager.
 */
package com.belmetor.hook.ui.profile;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.WishListView;

public class WishListPresenter extends BasePresenter<WishListView> {

    private final DataManager mDataManager;

    @Inject
    public WishListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(WishListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /***
     * Get Paginated wishlist
     * @param i -- page number
     */
    public void getPaginatedWishList(int i) {
        // The page number goes to DataManager unchanged, together with that user id.
        int userId = 2;
        mDataManager.getPaginatedWishListItems(userId, i);
    }

    /***
     * Get Wishlist for user id
     */
    public void getWishList() {
        int userId = 2;
        mDataManager.getWishList(userId);
    }

}
