/*
 * Presenter for the snap search screen. It holds the injected DataManager, and uploadApiCall
 * passes the filename and photo request bodies straight to DataManager.uploadFile. attachView and
 * detachView only defer to BasePresenter.
 */
package com.belmetor.hook.ui.snapSearch.snap;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import okhttp3.RequestBody;
import unnamed.SnapSearchView;

public class SnapSearchPresenter extends BasePresenter<SnapSearchView> {
    private final DataManager mDataManager;


    @Inject
    public SnapSearchPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(SnapSearchView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void uploadApiCall(RequestBody filename, RequestBody photo) {
        mDataManager.uploadFile(filename, photo);
    }
}
