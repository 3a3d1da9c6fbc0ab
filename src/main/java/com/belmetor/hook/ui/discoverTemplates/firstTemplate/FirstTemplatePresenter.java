/*
 * Presenter for the first discover-template screen. Most methods pass requests straight to
 * DataManager. callLikeProductApi and openWishList branch on isLoggedIn and then tell the attached
 * view what to do. The view is set through attachView and cleared through detachView, both of
 * which defer to BasePresenter. Several view calls are guarded by a getMvpView null check.
 */
package com.belmetor.hook.ui.discoverTemplates.firstTemplate;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.FirstTemplateView;

public class FirstTemplatePresenter extends BasePresenter<FirstTemplateView> {
    private final DataManager mDataManager;

    @Inject
    public FirstTemplatePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Only starts the request; this method returns nothing to the caller.
     */
    public void getFirstTemplateData(String templateId) {
        mDataManager.getFirstTemplateData(templateId);
    }

    /**
     * A logged-in user is sent back to the view, which calls the like API. A guest can like
     * locally while getLocalLikes holds at most one entry. For example, with 0 or 1 stored likes
     * the product is saved and its icon changes, while with 2 the login pop-up opens with true.
     * Unliking as a guest always removes the local like.
     */
    public void callLikeProductApi(Product product, boolean isLike) {

        if (mDataManager.isLoggedIn()) {
            if (getMvpView() != null)
                getMvpView().callLikeApi();
        } else {
            if (isLike) {
                if (mDataManager.getLocalLikes().size() <= 1) {
                    mDataManager.saveLike(product);
                    getMvpView().changeLikeIcon(product);
                } else {
                    if (getMvpView() != null)
                        getMvpView().openLoginPop(true);
                }

            } else {

                mDataManager.removeLikes(product);
                getMvpView().changeLikeIcon(product);

            }

        }

    }

    public void likeApiCall(LikeInputModel likeInputModel) {
        // The header is read from DataManager on each call, not stored in the presenter.
        mDataManager.likeApiCall(likeInputModel, mDataManager.getHeader(), 1);

    }

    public void unLikeApiCall(LikeInputModel likeInputModel) {

        mDataManager.unLikeApiCall(likeInputModel, mDataManager.getHeader(), 1);

    }

    public void addToWishList(AddItemToWishListInputModel model) {
        mDataManager.addToWishList(model);
    }

    /**
     * Guests get the login pop-up with false, while the like path passes true.
     */
    public void openWishList() {
        if (mDataManager.isLoggedIn()) {
            if (getMvpView() != null)
                getMvpView().openWishList();
        } else {
            if (getMvpView() != null)
                getMvpView().openLoginPop(false);
        }

    }

    public void getWishList(int pageNumber) {

        mDataManager.getWishList(pageNumber);
    }

    @Override
    public void attachView(FirstTemplateView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
