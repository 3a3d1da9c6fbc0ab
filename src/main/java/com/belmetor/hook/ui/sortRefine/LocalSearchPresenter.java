/*
 * Presenter for a SearchView that receives a DataManager through constructor injection; attaching
 * and detaching the view simply defer to BasePresenter.
 */
package com.belmetor.hook.ui.sortRefine;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.SearchView;

public class LocalSearchPresenter extends BasePresenter<SearchView> {

    private final DataManager mDataManager;

    /**
     * Dagger calls this constructor through LocalSearchPresenter_Factory.
     */
    @Inject
    public LocalSearchPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(SearchView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
