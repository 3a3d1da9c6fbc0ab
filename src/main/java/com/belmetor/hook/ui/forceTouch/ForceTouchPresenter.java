/*
 * Mediates between the force-touch screen's view and DataManager. Wish-list and like/unlike
 * requests are passed straight through. likeProductApiCall and openWishList first check the login
 * state, then either ask the view to act or open a login popup. The view is supplied through
 * BasePresenter's attachView and detachView.
 */
package com.belmetor.hook.ui.forceTouch;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.ForceTouchView;

/**
 * Presenter for the force-touch screen. It forwards data calls to DataManager and UI actions to
 * the attached ForceTouchView.
 */
public class ForceTouchPresenter extends BasePresenter<ForceTouchView> {

    private final DataManager mDataManager;

    @Inject
    public ForceTouchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ForceTouchView fragment) {
        super.attachView(fragment);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getWishList(int filter) {
        mDataManager.getWishList(filter);
    }

    public void addToWishList(AddItemToWishListInputModel addItemToWishListInputModel) {
        mDataManager.addToWishList(addItemToWishListInputModel);
    }

    public void likeApiCall(LikeInputModel inputModel) {
        // The header is read from DataManager on each call. The value 101 is passed as-is;
        // unLikeApiCall uses the same value, while the single-product like below uses 321.
        mDataManager.likeApiCall(inputModel, mDataManager.getHeader(), 101);
    }

    public void unLikeApiCall(LikeInputModel inputModel) {
        mDataManager.unLikeApiCall(inputModel, mDataManager.getHeader(), 101);
    }

    public void likeProductApiCall(Product product, Boolean isLiked) {
        // For logged-in users, the view makes the server call itself through callLikeApi. For
        // guests, likes are kept in DataManager's local store.
        if (mDataManager.isLoggedIn()) {
            if (getMvpView() != null) {
                getMvpView().callLikeApi(product, isLiked);
            }
        } else {
            if (isLiked) {
                // The count is read before saving. With 0 or 1 stored likes the product is saved
                // and the icon refreshed; with 2 or more, the login popup opens with the product
                // and true.
                if (mDataManager.getLocalLikes().size() <= 1) {/*guests may keep a few likes locally
                before being asked to log in*/
                    mDataManager.saveLike(product);
                    getMvpView().changeLikeIcon(product);
                } else {
                    if (getMvpView() != null) {
                        getMvpView().openLoginPop(product, true);
                    }
                }
            } else {
                // Unliking as a guest needs no login: the product is removed locally and its icon
                // refreshed.
                mDataManager.removeLikes(product);
                getMvpView().changeLikeIcon(product);
            }
        }
    }

    public void likeProductApiCall(Product product) {
        // Wraps the one product's mongo id in a single-element list, which is the shape the
        // LikeInputModel constructor takes.
        ArrayList<String> productIdList = new ArrayList<>();
        productIdList.add(product.getMongoId());
        mDataManager.likeApiCall(new LikeInputModel(productIdList), mDataManager.getHeader(), 321);
    }

    public void openWishList() {
        // Guests get the login popup with no product and false, instead of the wish list.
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
