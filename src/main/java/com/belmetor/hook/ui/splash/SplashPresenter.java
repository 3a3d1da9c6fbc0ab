/*
 * Picks the first screen after the splash from the app's version code and the DataManager's login
 * state, then calls back into the attached SplashView. Every branch of initUi goes through
 * getMvpView(), so a view must be attached first.
 */
package com.belmetor.hook.ui.splash;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.SplashView;

public class SplashPresenter extends BasePresenter<SplashView> {
    private final DataManager mDataManager;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(SplashView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }



    /**
     * Example: version 26 with a logged-in user goes to callWalkThroughScreen. Version 26 while
     * logged out, or any other version such as 0, goes to callLoginOrSearchScreen with the current
     * login flag.
     */
    public void initUi(int versionCode) {
        // Only version code 26 routes logged-in users through the walk-through check
        if (versionCode == 26) {
                if(mDataManager.isLoggedIn()){
                    getMvpView().callWalkThroughScreen();
                }else {
                    getMvpView().callLoginOrSearchScreen(mDataManager.isLoggedIn());
                }
        } else {
            getMvpView().callLoginOrSearchScreen(mDataManager.isLoggedIn());

        }    }
}
