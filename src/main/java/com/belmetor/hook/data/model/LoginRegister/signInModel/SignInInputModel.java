/*
 * Request body that wraps a User under the "user" key, giving JSON like
 * {"user":{"email":"...","password":"..."}}.
 */
package com.belmetor.hook.data.model.LoginRegister.signInModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of sign_in and forgotPassword.
 */
public class SignInInputModel {

    @SerializedName("user")
    @Expose
    private User user;

    public SignInInputModel(User user) {
        this.user = user;
    }

    public static class User {

        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("password")
        @Expose
        private String password;
        @SerializedName("provider")
        @Expose
        private String provider;
        @SerializedName("access_token")
        @Expose
        private String accessToken;

        /**
         * Email-only form: the other three fields stay null, and with Gson's default settings null
         * fields are left out, so the body becomes {"user":{"email":"..."}}.
         */
        public User(String email) {
            this.email = email;
        }

        /**
         * Full form; provider and access token travel alongside email and password.
         */
        public User(String email, String password, String provider, String accessToken) {
            this.email = email;
            this.password = password;
            this.provider = provider;
            this.accessToken = accessToken;
        }
    }
}
