/*
 * Passes the collections screen's data requests straight to DataManager. None of these methods
 * returns a result. The screen instead waits for an EventCollection event on its subscriber.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import com.belmetor.hook.ui.landingscreen.collections.CollectionView;

public class CollectionPresenter extends BasePresenter<CollectionView> {
    private final DataManager mDataManager;

    @Inject
    public CollectionPresenter(DataManager DataManager) {
        this.mDataManager = DataManager;
    }


    @Override
    public void attachView(CollectionView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getCollectionData() {
        mDataManager.getCollections();
    }
    public void getForthTemplateData(String id) {
        mDataManager.getForthTemplate(id);
    }
    /**
     * pageCount and perPage are passed through unchanged. The fragment always asks for 10 items
     * per page.
     */
    public void getPaginatedCollectionData(int pageCount, int perPage) {
        mDataManager.getpaginatedCollections(pageCount, perPage);
    }
}
