/*
 * Presenter for the similar-products screen. It forwards wishlist, like, search, and upload
 * requests to the injected DataManager. For a guest it also keeps likes locally and marks liked
 * products in incoming search results before handing them to the view. Login state is read from
 * DataManager on each call, so one presenter follows login changes without having to be rebuilt.
 */
package com.belmetor.hook.ui.similarProducts;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.events.EventSimilarProduct;
import com.belmetor.hook.events.EventSnapSearchResponse;
import com.belmetor.hook.ui.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;
import unnamed.SimilarProductView;

public class SimilarProductPresenter extends BasePresenter<SimilarProductView> {

    private final DataManager mDataManager;

    @Inject
    public SimilarProductPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SimilarProductView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Always requests page 0. This presenter never asks for later pages.
     */
    public void getWishList() {
        mDataManager.getWishList(0);
    }

    /**
     * Sends a logged-in user to the wishlist and a guest to the login popup with false. Each
     * branch checks that a view is attached.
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
     * The product id is passed to DataManager as given.
     */
    public void getSimilarProducts(String mongoId){
        mDataManager.getSimilarProducts(mongoId);
    }

    /**
     * Both the image name and the URL are forwarded unchanged.
     */
    public void snapSearchAPICall(String imageName, String imageUrl) {
        mDataManager.snapSearchAPICall(imageName, imageUrl);
    }

    public void likeApiCall(LikeInputModel likeInputModel) {
        // The header comes from DataManager on each call. The trailing constant is the same as the
        // one used by unLikeApiCall in this class.
        mDataManager.likeApiCall(likeInputModel, mDataManager.getHeader(),  1);
    }

    public void unLikeApiCall(LikeInputModel likeInputModel) {
        mDataManager.unLikeApiCall(likeInputModel, mDataManager.getHeader(),  1);
    }

    public void addToWishList(AddItemToWishListInputModel addItemToWishListInputModel) {
        mDataManager.addToWishList(addItemToWishListInputModel);
    }

    /**
     * Both request bodies go to DataManager's uploadFile without any change.
     */
    public void uploadApiCall(RequestBody uploadFile, RequestBody url) {
        mDataManager.uploadFile(uploadFile, url);
    }


    /**
     * A logged-in user is handed back to the view, which makes the like API call. A guest is
     * handled locally. A like is saved or refused, and an unlike removes the stored entry and
     * refreshes the icon.
     */
    public void callLikeProductApi(Product product, boolean isLike){
        if(mDataManager.isLoggedIn()){
            if(getMvpView() != null)
                getMvpView().callLikeApi();
        }else{
            // Guests keep likes locally until the limit is reached, then are asked to log in
            if(isLike) {
                // The check happens before saving. With 0 stored likes a like is saved (count
                // becomes 1), with 1 stored it is saved (count 2), and with 2 or more the login
                // popup is shown with true.
                if (mDataManager.getLocalLikes().size() <= 1) {
                    mDataManager.saveLike(product);
                    getMvpView().changeLikeIcon(product);
                } else {
                    if (getMvpView() != null)
                        getMvpView().openLoginPop(true);
                }
            }else{
                // Unliking is not limited, so a guest can always remove a stored like.
                mDataManager.removeLikes(product);
                getMvpView().changeLikeIcon(product);
            }
        }
    }

    /**
     * Edits the products of the response in place before passing it to the view. If likeIds holds
     * "a" and the products have ids "a" and "b", only "a" gets setIsLike(true). No flag is ever
     * cleared here. A logged-in user's response is passed on unchanged.
     */
    public void populateAdapter(EventSimilarProduct response) {
        if (!mDataManager.isLoggedIn() ) {
            // Mark products the guest has liked locally
            List<String> likeIds = mDataManager.getLikesId();
            // The product list is read again on each pass, so the loop works with whatever
            // getProducts returns each time.
            for (int i = 0; i < response.mResponse.getResult().getProducts().size(); i++) {
                if (likeIds.contains(response.mResponse.getResult().getProducts().get(i).getMongoId())) {
                    response.mResponse.getResult().getProducts().get(i).setIsLike(true);
                }
            }
            getMvpView().populateAdapter(response);
        } else {
            getMvpView().populateAdapter(response);
        }
    }

    /**
     * Follows the same steps as populateAdapter but for snap search responses, marking the
     * products the guest has liked locally before passing the response to populateSnapAdapter.
     */
    public void populateSnapAdapter(EventSnapSearchResponse response) {
        if (!mDataManager.isLoggedIn() ) {
            List<String> likeIds = mDataManager.getLikesId();
            for (int i = 0; i < response.mResponse.getResult().getProducts().size(); i++) {
                if (likeIds.contains(response.mResponse.getResult().getProducts().get(i).getMongoId())) {
                    response.mResponse.getResult().getProducts().get(i).setIsLike(true);
                }
            }
            getMvpView().populateSnapAdapter(response);
        } else {
            getMvpView().populateSnapAdapter(response);
        }
    }
}
