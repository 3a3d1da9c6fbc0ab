/*
 * Presenter for the product description screen, built with an injected DataManager. Most methods
 * pass straight through to DataManager, adding the stored header where the call takes one. The
 * like, buy and wishlist actions first check login state, then either act or ask the attached
 * ProductLikeCallback view to open a login popup.
 */
package com.belmetor.hook.ui.description;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.ui.base.BasePresenter;
import com.belmetor.hook.ui.description.descriptionPager.BuybuttonModel;

import javax.inject.Inject;

import unnamed.ProductLikeCallback;

public class ProductDescriptionPresenter extends BasePresenter<ProductLikeCallback> {

    private final DataManager mDataManager;


    @Inject
    public ProductDescriptionPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(ProductLikeCallback mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    public void getProductDescription(String mUrl) {
        mDataManager.getProductDescription(mDataManager.getHeader(), mUrl);
    }

    public void getSimilarProducts(String mongoId) {
        mDataManager.getSimilarProducts(mongoId);
    }

    public void addToWishList(AddItemToWishListInputModel addItemToWishListInputModel) {
        mDataManager.addToWishList(addItemToWishListInputModel);
    }

    public void getWishList(int mongoId) {
        mDataManager.getWishList(mongoId);
    }

    public void likeApiCall(LikeInputModel input) {
        mDataManager.likeApiCall(input, mDataManager.getHeader(), 101);
    }

    public void unLikeApiCall(LikeInputModel input) {
        mDataManager.unLikeApiCall(input, mDataManager.getHeader(), 101);
    }

    /**
     * Logged in, the view makes the like call. Logged out, a like is saved locally only while at
     * most one local like exists. For example, with two likes already saved the size is 2, so the
     * third like opens the login popup instead. Unliking just removes the local like.
     */
    public void likeProductApiCall(Product mProduct, Boolean isLike) {
        if (mDataManager.isLoggedIn()) {
            if (getMvpView() != null) {
                getMvpView().callLikeApi(mProduct, isLike);
            }
        } else {
            if(isLike) {
                if(mDataManager.getLocalLikes().size() <= 1) {
                    mDataManager.saveLike(mProduct);
                    getMvpView().changeLikeIcon(mProduct);
                } else {
                    if (getMvpView() != null) {
                        getMvpView().openLoginPop(mProduct, true);
                    }
                }

            } else {
                mDataManager.removeLikes(mProduct);
                getMvpView().changeLikeIcon(mProduct);
            }

        }

    }

    /**
     * Only a logged-in user reports the buy click; otherwise nothing is sent.
     */
    public void BuyClicked(String mongoid) {
        if (mDataManager.isLoggedIn()) {
            BuybuttonModel mBuybuttonModel = new BuybuttonModel();
            mBuybuttonModel.setMongoId(mongoid);
            mDataManager.buyClicked(mBuybuttonModel);
        }
    }

    /**
     * Logged out, the login popup opens with a null product and false, whereas the like path
     * passes the product and true.
     */
    public void openWishList() {
        if (mDataManager.isLoggedIn()) {
            if (getMvpView() != null) {
                getMvpView().openWishList();
            }
        } else {
            if (getMvpView() != null) {
                getMvpView().openLoginPop(null, false);
            }
        }

    }
}
