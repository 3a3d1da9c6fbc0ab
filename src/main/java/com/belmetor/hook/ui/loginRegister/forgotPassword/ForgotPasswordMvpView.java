package com.belmetor.hook.ui.loginRegister.forgotPassword;

import unnamed.MvpView;

/**
 * Forgot-password screen (ForgotPasswordPresenter).
 */
public interface ForgotPasswordMvpView extends MvpView {
}
