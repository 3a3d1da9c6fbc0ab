/*
 * Wraps this package's own User, not the common one, under the "user" key of the request body.
 */
package com.belmetor.hook.data.model.LoginRegister.signUpModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of signUp and socialUser.
 */
public class SignUpInputModel {

    @SerializedName("user")
    @Expose
    private User user;

    public SignUpInputModel(User user) {
        this.user = user;
    }
}
