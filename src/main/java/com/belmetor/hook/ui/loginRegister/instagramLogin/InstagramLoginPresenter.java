/*
 * Forwards the fragment's requests to DataManager unchanged: registerSocialUser passes the connect
 * string and sign-up model, and getFsmToken passes an FcmInputModel to getFcmToken. Neither
 * returns a result; the fragment learns the sign-up outcome through its event handler.
 */
package com.belmetor.hook.ui.loginRegister.instagramLogin;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpInputModel;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.MvpView;

public class InstagramLoginPresenter extends BasePresenter<MvpView> {

    private final DataManager mDataManager;

    @Inject
    public InstagramLoginPresenter(DataManager mDataManager) {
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

    public void registerSocialUser(String connect, SignUpInputModel socialInputModel) {
        mDataManager.RegisterSocialUser(connect, socialInputModel);
    }

    public void getFsmToken(FcmInputModel token) {
        mDataManager.getFcmToken(token);
    }
}
