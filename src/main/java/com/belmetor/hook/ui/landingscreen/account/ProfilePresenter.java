/*
 * Picks the logged-in or logged-out profile UI from DataManager's login state and passes the
 * user's name and avatar to ProfileView. attachView must come before inflateView, updateName and
 * checkIfStatusChanged, since they call getMvpView().
 */
package com.belmetor.hook.ui.landingscreen.account;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.ProfileView;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    private final DataManager mDataManager;

    @Inject
    public ProfilePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ProfileView mvpView) {
        super.attachView(mvpView);
    }
    public void inflateView(){
        if(mDataManager.isLoggedIn())
            getMvpView().populateLoggedInUi(mDataManager.getUser());
        else
            getMvpView().populateNotLoggedInUi();
    }

    /**
     * Returns an empty string when no one is logged in.
     */
    public String getDP(){
        if(mDataManager.isLoggedIn())
            return mDataManager.getUser().getAvatarUrl();
        return "";
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Does nothing while logged out.
     */
    public void updateName(){
        if(mDataManager.isLoggedIn()){
            getMvpView().updateName(mDataManager.getUser().getName(),mDataManager.getUser().getAvatarUrl());
        }
    }

    /**
     * Re-inflates only when the login state changed: lastLoginStatus 1 with the user now logged
     * out compares true against false and calls populateNotLoggedInUi.
     */
    public void checkIfStatusChanged(int lastLoginStatus){
        if(getPreviousStatus(lastLoginStatus)!=(mDataManager.isLoggedIn()))
            inflateView();
    }

    /**
     * Only 1 counts as logged in; 0 and 2 both give false.
     */
    public boolean getPreviousStatus(int lastLoginStatus){
        Boolean isPreviousLoggedIn = false;
        if(lastLoginStatus == 1)
            isPreviousLoggedIn = true;
        return isPreviousLoggedIn;
    }

    public String getAvatar(){
        return mDataManager.getUser().getAvatarUrl();
    }




}
