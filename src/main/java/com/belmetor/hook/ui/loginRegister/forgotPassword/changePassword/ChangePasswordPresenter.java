/*
 * Presenter for the change-password screen that holds the injected DataManager and passes each
 * reset request straight to it, while attaching and detaching the view only defer to
 * BasePresenter.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.forgotPassword.ResetPasswordInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.ChangePasswordView;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {
    private final DataManager mDataManager;

    @Inject
    public ChangePasswordPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(ChangePasswordView changePasswordView) {
        super.attachView(changePasswordView);

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Nothing is returned here, so the caller learns the outcome separately, as the fragment does
     * by subscribing to EventResetPassword.
     */
    public void resetPasswordApiCall(String authToken,ResetPasswordInputModel inputModel){
        mDataManager.resetPasswordApiCall(authToken,inputModel);
    }
}
