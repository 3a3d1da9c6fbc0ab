/*
 * Presenter for the account screen that passes each user action straight to the DataManager and,
 * for logout, tells the attached view to navigate; it keeps no state beyond that manager.
 */
package com.belmetor.hook.ui.manageAccount;

import android.content.Context;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInInputModel;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.ManageAccountView;

public class ManageAccountPresenter extends BasePresenter<ManageAccountView> {


     private final DataManager mDataManager;

    @Inject
    public ManageAccountPresenter(final DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(final ManageAccountView mvpView) {
        super.attachView(mvpView);
    }

    public void deleteAccount() {
        mDataManager.deleteAccount();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void logOutUserFromSocialLogin(Context context) {
        mDataManager.logOutFromSocialLogin(context);
    }

    /**
     * Only asks the attached view to move to the trending screen; no stored data is touched here.
     */
    public void logoutUser() {
        getMvpView().navigateToTrending();
    }

    public void userLoginApi(SignInInputModel signInInputModel) {
        mDataManager.userLoginApi(signInInputModel);
    }

    /**
     * Local data is erased first, so it is cleared whatever the outcome of the logout call made
     * with the given FCM model.
     */
    public void userLogout(FcmInputModel fcmInputModel) {
        mDataManager.EraseLocalData();
        mDataManager.logOutUser(fcmInputModel);
    }

    /**
     * Returns an empty string rather than null when no user is stored; getUser is called twice,
     * once for the check and once for the name.
     */
    public String userName() {
        String userName = "";
        if (mDataManager.getUser() != null) {
            userName = mDataManager.getUser().getName();
        }
        return userName;
    }
}
