/*
 * Presenter for the forgot-password screen. forgotPasswordApi passes the sign-in input straight to
 * DataManager, and the attach and detach overrides only defer to the base class.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordMvpView> {

    private final DataManager mDataManager;

    @Inject
    public ForgotPasswordPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(ForgotPasswordMvpView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();

    }

    public void forgotPasswordApi(SignInInputModel signInInputModel) {
        mDataManager.forgotPasswordApi(signInInputModel);
    }
}
