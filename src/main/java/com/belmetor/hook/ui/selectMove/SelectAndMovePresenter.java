/*
 * Handles the actions of a product card for one view by passing like, unlike, and wishlist
 * requests straight to the injected DataManager. A view is attached and detached through the
 * BasePresenter methods. Only openWishList consults the attached view, and it checks for null
 * before every call to it. The other methods return nothing and do not touch the view, so any
 * results come from DataManager.
 */
package com.belmetor.hook.ui.selectMove;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.DeleteItemWishListInputModel;
import com.belmetor.hook.data.model.wishList.MoveItemToWishListInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.SelectAndMoveView;

public class SelectAndMovePresenter extends BasePresenter<SelectAndMoveView> {

    private final DataManager mDataManager;

    @Inject
    public SelectAndMovePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SelectAndMoveView mvpView) {
        super.attachView(mvpView);
    }


    /**
     * A logged-in user goes to the wishlist. Otherwise the login popup is shown with false. If no
     * view is attached, nothing happens in either branch.
     */
    public void openWishList(){
        if(mDataManager.isLoggedIn()){
            if(getMvpView() != null)
                getMvpView().openWishList();
        }else{
            if(getMvpView() != null)
                getMvpView().openLoginPop(false);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    /**
     * Sends the request header read from DataManager at the time of the call, together with a
     * fixed trailing constant that is shared with unLikeApiCall.
     */
    public void likeApiCall(LikeInputModel likeInputModel) {
        mDataManager.likeApiCall(likeInputModel, mDataManager.getHeader(), 215);
    }

    public void unLikeApiCall(LikeInputModel likeInputModel) {
        mDataManager.unLikeApiCall(likeInputModel, mDataManager.getHeader(), 215);
    }


    /**
     * The page number is passed through unchecked. The presenter does no paging of its own.
     */
    public void getWishList(int page) {
        mDataManager.getWishList(page);
    }

    public void moveItemToWishList(MoveItemToWishListInputModel moveItemToWishListInputModel) {
        mDataManager.moveItemToWishList(moveItemToWishListInputModel);
    }
    public void addToWishList(AddItemToWishListInputModel addItemToWishListInputModel) {
        mDataManager.addToWishList(addItemToWishListInputModel);
    }

    public void deleteItemWishList(DeleteItemWishListInputModel deleteItemWishListInputModel) {
        mDataManager.deleteItemWishList(deleteItemWishListInputModel);

    }
    /**
     * The id is forwarded as given. No check is made for null or empty values here.
     */
    public void getWishListById(String wishListId) {
        mDataManager.getWishListById(wishListId);

    }

}
