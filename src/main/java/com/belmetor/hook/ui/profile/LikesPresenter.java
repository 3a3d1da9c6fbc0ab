/*
 * Sends like-related requests to DataManager, choosing server calls with the auth header when the
 * user is logged in and the offline store otherwise. Its methods return nothing except
 * getLocalLikesList, so list results are delivered outside this class. attachView and detachView
 * only defer to BasePresenter.
 */
package com.belmetor.hook.ui.profile;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import unnamed.LikesView;

public class LikesPresenter extends BasePresenter<LikesView> {

    private final DataManager mDataManager;

    @Inject
    public LikesPresenter(DataManager dataManager){
        mDataManager= dataManager;
    }

    public void getLikes(){
        // Logged-in users load likes from the server with the session header; others get the
        // offline list.
        if (mDataManager.isLoggedIn())
            mDataManager.getLikesList(mDataManager.getHeader());
        else
       mDataManager.getOfflineLikeList();
    }

    public List<Product> getLocalLikesList(){
       return mDataManager.getLocalLikes();
    }

    public void removeLocalLikes(){
         mDataManager.removeLikeList();
    }


    public void likeApiCall(LikeInputModel likeInputModel){
        // When the user is not logged in, no call is made.
        if(mDataManager.isLoggedIn())
       mDataManager.likeApiCall(likeInputModel,mDataManager.getHeader(),1);
    }


    @Override
    public void attachView(LikesView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

}
