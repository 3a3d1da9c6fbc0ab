/*
 * Search screen presenter that passes each request straight to the injected DataManager: search
 * results, popular searches, deals, the background image, update checks and clearing the badge
 * count. Its only computed value is userName, which gives the logged-in user's name, or an empty
 * string when no one is logged in.
 */
package com.belmetor.hook.ui.search;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.SearchMvpView;

public class SearchPresenter extends BasePresenter<SearchMvpView> {

    private final DataManager mDataManager;

    @Inject
    public SearchPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(SearchMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public String userName() {
        if (mDataManager.isLoggedIn()) {
            return mDataManager.getUser().getName();
        }
        return "";
    }

    public void getBackgroundImage() {
        mDataManager.getBackgroundImage();
    }

    public void getSearchResult() {
        mDataManager.getSearchResult();
    }

    public void getPopularSearchResult() {
        mDataManager.getPopularSearchResult();
    }

    public void clearBadgeCount() {
        mDataManager.clearBadgeCount(mDataManager.getHeader());
    }

    public void checkForUpdate() {
        mDataManager.checkUpdateAvailable();
    }

    public void getDeals() {
        mDataManager.getDeal();
    }
}
