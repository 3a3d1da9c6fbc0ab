/*
 * Connects the section template screen to DataManager and makes the login-dependent choices for
 * likes and the wish list. Data requests are forwarded with no return value. Logged-in users are
 * sent to the view's like API path, and logged-out users get a small local like store before a
 * login prompt appears. The view must be attached before the like and wish-list methods are used.
 */
package com.belmetor.hook.ui.discoverTemplates.sectiontemplate;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.SectionTemplateListener;

public class SectionTemplatePresenter extends BasePresenter<SectionTemplateListener> {

    private final DataManager mDataManager;

    @Inject
    public SectionTemplatePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(SectionTemplateListener mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getSectionTemplateData(String id) {
        mDataManager.getSectionTemplateData(id);
    }

    /**
     * aBoolean true means like and false means unlike. This flag is only read when the user is not
     * logged in.
     */
    public void callLikeProductApi(Product product, boolean aBoolean) {
        if (mDataManager.isLoggedIn()) {
            // When logged in, the view itself performs the like API call.
            if (getMvpView() != null)
                getMvpView().callLikeApi();
        } else {
            if (aBoolean) {
                // Without login only a small number of likes is kept locally
                if (mDataManager.getLocalLikes().size() <= 1) {
                    // The check is size <= 1, so a like is saved when 0 or 1 likes are stored,
                    // allowing 2 in total. With 2 stored, the login popup opens with true.
                    mDataManager.saveLike(product);
                    getMvpView().changeLikeIcon(product);
                } else {
                    if (getMvpView() != null)
                        getMvpView().openLoginPop(true);
                }
            } else {
                // Unliking needs no login and always removes the local entry.
                mDataManager.removeLikes(product);
                getMvpView().changeLikeIcon(product);
            }
        }
    }

    /**
     * Logged-out users get the login popup with false instead of the wish list.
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

    public void likeApiCall(LikeInputModel likeInputModel) {
        // The auth header is read from DataManager at call time.
        mDataManager.likeApiCall(likeInputModel, mDataManager.getHeader(), 1);
    }

    public void unLikeApiCall(LikeInputModel unLikeInputModel) {
        mDataManager.unLikeApiCall(unLikeInputModel, mDataManager.getHeader(), 1);
    }

    public void getWishList(int pageNo) {
        mDataManager.getWishList(pageNo);
    }

    public void addToWishList(AddItemToWishListInputModel addItemToWishListInputModel) {
        mDataManager.addToWishList(addItemToWishListInputModel);
    }
}
