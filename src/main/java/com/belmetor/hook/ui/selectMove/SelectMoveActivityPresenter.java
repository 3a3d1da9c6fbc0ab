/*
 * Presenter for the select-and-move screen. Its only action forwards a wishlist deletion request
 * to the injected DataManager. The view is attached and detached through BasePresenter and is
 * never called from this class.
 */
package com.belmetor.hook.ui.selectMove;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.wishList.DeleteWishListInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.SelectMoveActivityView;

public class SelectMoveActivityPresenter extends BasePresenter<SelectMoveActivityView> {

    private final DataManager mDataManager;

    @Inject
    public SelectMoveActivityPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SelectMoveActivityView mvpView) {
        super.attachView(mvpView);
    }




    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Passes the input model unchanged and returns nothing. Whatever the deletion produces is
     * handled by DataManager.
     */
    public void deleteWishList(DeleteWishListInputModel deleteWishListInputModel) {
        mDataManager.deleteWishList(deleteWishListInputModel);

    }

}
