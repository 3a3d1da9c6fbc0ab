/*
 * Presenter for the landing screen that reads login state and the user's name from DataManager and
 * sends the locally stored likes to the server. Attaching and detaching the view add nothing
 * beyond the base class.
 */
package com.belmetor.hook.ui.landingscreen;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.LandingView;

public class LandingPresenter extends BasePresenter<LandingView> {

    private final DataManager mDataManager;

    @Inject
    public LandingPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(LandingView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * likeProductApiCall reads the same local like list, so calling this first means that call
     * sends an empty id list.
     */
    public void clearLocalData() {

        mDataManager.removeLikeList();
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    /**
     * Returns the first whitespace-separated word of the user's name, so "Ana Maria Lopez" gives
     * "Ana". It returns "" when the user is logged out or the name is null. A name with leading
     * spaces also gives "", because the split's first element is then empty.
     */
    public String userName() {
        String userName = "";
        if (mDataManager.isLoggedIn()) {
            String name = mDataManager.getUser().getName();

            if (name != null) {
                String split[] = name.split("\\s+");

                userName = split[0];
            }
        }
        return userName;
    }

    public boolean isLoggedIn() {
        return mDataManager.isLoggedIn();
    }

    /**
     * Collects the Mongo id of every local like, casting each entry to Product, and sends them in
     * one request with the stored header. A null list still leads to a request, with an empty id
     * list.
     */
    public void likeProductApiCall() {
        List<String> productsId = new ArrayList<>();
        if (mDataManager.getLocalLikes() != null) {
            for (int i = 0; i < mDataManager.getLocalLikes().size(); i++) {
                productsId.add(((Product) mDataManager.getLocalLikes().get(i)).getMongoId());
            }
        }
        LikeInputModel likeInputModel = new LikeInputModel(productsId);
        mDataManager.likeApiCall(likeInputModel, mDataManager.getHeader(), 1);

    }
}
