/*
 * Presenter for the wish-list editing screen that hands each input model or id straight to
 * DataManager and returns nothing to its caller. Unlike the profile presenter, it passes no header
 * argument, and it keeps no state apart from the DataManager.
 */
package com.belmetor.hook.ui.editWishList;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateWishListInputModel;
import com.belmetor.hook.data.model.wishList.DeleteWishListInputModel;
import com.belmetor.hook.data.model.wishList.EditWishListInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

public class EditWishListPresenter extends BasePresenter<EditWishListView> {

    private final DataManager mDataManager;

    @Inject
    public EditWishListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * attachView and detachView only delegate to BasePresenter.
     */
    @Override
    public void attachView(EditWishListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void createWishList(CreateWishListInputModel createWishListInputModel) {
        mDataManager.createWishList(createWishListInputModel);
    }

    /**
     * Calls the same createWishList name as the method above, differing only in the model type
     * passed.
     */
    public void createAndAddWishList(CreateAndAddToWishListInputModel createAndAddToWishListInputModel) {
        mDataManager.createWishList(createAndAddToWishListInputModel);
    }

    public void deleteWishList(DeleteWishListInputModel deleteWishListInputModel) {
        mDataManager.deleteWishList(deleteWishListInputModel);
    }

    /**
     * Returns nothing, and whatever wishListById produces is not read here.
     */
    public void getWishListById(String wishListId) {
        mDataManager.wishListById(wishListId);
    }

    public void editWishListApiCall(EditWishListInputModel editWishListInputModel) {
        mDataManager.editWishListApiCall(editWishListInputModel);
    }
}
