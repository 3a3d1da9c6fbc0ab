/*
 * Declares the callback the login presenter uses to leave sign-in.
 */
package com.belmetor.hook.ui.loginRegister;

import unnamed.MvpView;

/**
 * Login/register host (LoginRegisterPresenter).
 */
public interface LoginRegisterMvpView extends MvpView {

    void callLandingScreen();
}
