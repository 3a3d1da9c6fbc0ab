/*
 * Presenter for the search refine screen. It forwards preference and refine requests to the
 * DataManager, fetching the header from that same DataManager on each call. Both methods return
 * void and drop whatever the DataManager calls return.
 */
package com.belmetor.hook.ui.sortRefine;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.SearchRefineView;

public class SearchRefinePresenter extends BasePresenter<SearchRefineView> {
    private final DataManager mDataManager;

    @Inject
    public SearchRefinePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(SearchRefineView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getPreferencesData() {
        mDataManager.getPreferencesList(mDataManager.getHeader());
    }

    /**
     * url and array go to getRefineList unchanged; the header is read again on every call rather
     * than cached.
     */
    public void getRefineData(String url, String array[]) {
        mDataManager.getRefineList(mDataManager.getHeader(), url, array);
    }
}
