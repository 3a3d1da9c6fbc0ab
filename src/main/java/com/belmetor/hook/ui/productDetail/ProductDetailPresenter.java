/*
 * Presenter that turns a product id into a buy-details request by passing it to the DataManager
 * with the header that the manager builds. The call returns nothing. attachView and detachView
 * only delegate to the base presenter.
 */
package com.belmetor.hook.ui.productDetail;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.MvpView;

public class ProductDetailPresenter extends BasePresenter<MvpView> {
    private final DataManager mDataManager;

    @Inject
    public ProductDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void productBuyingApiCall(String phash) {
        mDataManager.productBuyingApiCall(mDataManager.getHeader(), phash);
    }
}
