/*
 * Sits between the product list view and DataManager. Fetch and API requests are forwarded to
 * DataManager, and the events that come back are handed to the view through populateAdapter and
 * populateSearchAdapter. Login state decides most branches: logged-in users' likes go through the
 * view's callLikeApi. Guests' likes are kept locally, capped in number, and merged into fetched
 * products by mongo id before display.
 */
package com.belmetor.hook.ui.landingscreen.list;

import android.util.Log;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.searchPost.SearchPostInputModel;
import com.belmetor.hook.data.model.trending.Result;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.events.EventSearchPost;
import com.belmetor.hook.events.EventTrendingProduct;
import com.belmetor.hook.ui.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import unnamed.ProductListView;

/**
 * Presenter for the product list; its view has type ProductListView.
 */
public class ListPresenter extends BasePresenter<ProductListView> {

    private final DataManager mDataManager;

    @Inject
    public ListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ProductListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * A logged-in user with exactly one interest fetches that interest, and one with zero or
     * several fetches "all"; selectedInterest is used only for guests. For example, a user with
     * two interests requests "all" whatever selectedInterest is.
     */
    public void getTrendingProducts(int pageCount,String selectedInterest) {

        String interest;
        if (mDataManager.isLoggedIn()) {
          if (mDataManager.getUser().getInterest().size() == 1){
              interest = mDataManager.getUser().getInterest().get(0);
          }
            else {
              interest = "all";
          }
        } else {
            interest = selectedInterest;
        }


        mDataManager.getTrendingProductTest(pageCount, interest);
    }

    public void openWishList() {
        if (mDataManager.isLoggedIn()) {
            if (getMvpView() != null)
                getMvpView().openWishList();
        } else {
            if (getMvpView() != null)
                getMvpView().openLoginPop(false);
        }
    }

    /**
     * Guest branch: a like is saved locally only while at most one is already stored, so a guest
     * can hold two. With 0 stored the like is saved (1 stored), with 1 it is saved (2 stored), and
     * with 2 the view shows the login popup instead. Unliking always removes the local entry and
     * refreshes the icon.
     */
    public void callLikeProductApi(Product mProduct, boolean mLikeFlag) {

        if (mDataManager.isLoggedIn()) {
            if (getMvpView() != null) {
                getMvpView().callLikeApi();
            }
        } else {

            if(mLikeFlag) {
                if (mDataManager.getLocalLikes().size() <= 1) {
                    mDataManager.saveLike(mProduct);
                    getMvpView().changeLikeIcon(mProduct);
                } else {
                    if (getMvpView() != null)
                        getMvpView().openLoginPop(true);
                }
            }
            else {
                mDataManager.removeLikes(mProduct);
                getMvpView().changeLikeIcon(mProduct);
            }
        }
    }


    public void addToWishList(AddItemToWishListInputModel inputModel){
        mDataManager.addToWishList(inputModel);
    }

    public void getWishList(int pageCount){
        mDataManager.getWishList(pageCount);
    }

    /**
     * For guests, local like ids are applied to the products of the first result only, setting
     * isLike to true on each match. Products without a match keep the value the response gave
     * them. Logged-in users get the event unchanged.
     */
    public void populateAdapter(EventTrendingProduct eventTrendingProduct){
        if (mDataManager.isLoggedIn()) {
            getMvpView().populateAdapter(eventTrendingProduct);
        }
        else{
            List<String> likeIDs = mDataManager.getLikesId();

            for( int j = 0 ; j < eventTrendingProduct.mResponse.getResult().get(0).getProducts().size() ; j++) {
                if(likeIDs.contains(eventTrendingProduct.mResponse.getResult().get(0).getProducts().get(j).getMongoId())) {
                    eventTrendingProduct.mResponse.getResult().get(0).getProducts().get(j).setIsLike(true);
                }
            }
            getMvpView().populateAdapter(eventTrendingProduct);
        }

    }

    public void likeApiCall(LikeInputModel likeInputModel){
        mDataManager.likeApiCall(likeInputModel,mDataManager.getHeader(), 1);
    }

    public void unLikeApiCall(LikeInputModel likeInputModel){
        mDataManager.unLikeApiCall(likeInputModel,mDataManager.getHeader(), 1);
    }

    /**
     * Unlike callLikeProductApi, the guest branch here only removes the local like and does not
     * update the view.
     */
    public void callLikeApi(Product mProduct) {
        if (mDataManager.isLoggedIn()) {
            if (getMvpView() != null) {
                getMvpView().callLikeApi();
            }
        } else {
            mDataManager.removeLikes(mProduct);
        }
    }
    public void searchPostApiCall(SearchPostInputModel searchPostInputModel){
        mDataManager.searchPostApiCall(searchPostInputModel);
    }

    /**
     * Same merge as populateAdapter, applied to the search response, whose result holds the
     * product list directly. The log line reads that list before the login check, so it runs for
     * every event.
     */
    public void populateSearchAdapter(EventSearchPost eventSearchPost){
        Log.e("event.response","="+eventSearchPost.response.getResult().getProducts().size());
        if (mDataManager.isLoggedIn()) {
            getMvpView().populateSearchAdapter(eventSearchPost);
        }
        else{
            List<String> likeIDs = mDataManager.getLikesId();

            for( int j = 0 ; j < eventSearchPost.response.getResult().getProducts().size() ; j++) {
                if(likeIDs.contains(eventSearchPost.response.getResult().getProducts().get(j).getMongoId())) {
                    eventSearchPost.response.getResult().getProducts().get(j).setIsLike(true);
                }
            }
            getMvpView().populateSearchAdapter(eventSearchPost);
        }
    }

}
