/*
 * Forwards verification requests to the DataManager; attachView and detachView only delegate to
 * BasePresenter.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.forgotPassword.VerifyTokenModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.MvpView;

public class VerifyTokenPresenter extends BasePresenter<MvpView> {

    private final DataManager mDataManager;

    @Inject
    public VerifyTokenPresenter(DataManager mDataManager) {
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

    /**
     * Passes the model to the DataManager unchanged and reads nothing from the attached view.
     */
    public void verifyTokenApiCall(VerifyTokenModel verifyTokenModel) {
        mDataManager.verifyTokenApiCall(verifyTokenModel);
    }

}
