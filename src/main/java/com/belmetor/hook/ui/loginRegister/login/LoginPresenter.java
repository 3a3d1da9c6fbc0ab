/*
 * Passes login and device registration requests from the login screen to DataManager. It keeps the
 * attached view through BasePresenter and holds no other state.
 */
package com.belmetor.hook.ui.loginRegister.login;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInInputModel;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.LoginMvpView;

public class LoginPresenter extends BasePresenter<LoginMvpView> {

  private final DataManager mDataManager;

  @Inject
  public LoginPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  @Override
  public void attachView(LoginMvpView mvpView) {
    super.attachView(mvpView);
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  /**
   * Forwards the device's Firebase registration to DataManager.getFcmToken and returns nothing to
   * the caller.
   */
  public void getFsmToken(FcmInputModel fcmInputModel) {
    mDataManager.getFcmToken(fcmInputModel);
  }

  public void userLoginApi(SignInInputModel signInInputModel) {
    mDataManager.userLoginApi(signInInputModel);
  }
}
