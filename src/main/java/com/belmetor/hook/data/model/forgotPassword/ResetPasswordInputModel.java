/*
 * Request body for a password reset, sent as a single "password" key.
 */
package com.belmetor.hook.data.model.forgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of resetPassword.
 */
public class ResetPasswordInputModel {

    @SerializedName("password")
    @Expose
    private String password;

    public ResetPasswordInputModel(String password) {
        this.password = password;
    }
}
