/*
 * Request-side user for sign-up, with one constructor for social accounts and one for email
 * accounts; there are no getters, so values only leave through Gson serialization under the
 * snake_case keys.
 */
package com.belmetor.hook.data.model.LoginRegister.signUpModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user part of a sign-up; provider is "email" or the social network.
 */
public class User {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("password_confirmation")
    @Expose
    private String passwordConfirmation;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    /**
     * Social form: password and passwordConfirmation stay null and, with Gson's default settings,
     * are left out of the JSON.
     */
    public User(String name, String gender, String email, String provider, String accessToken) {
        this.name = name;
        this.gender = gender;
        this.email = email;
        this.provider = provider;
        this.accessToken = accessToken;
    }

    /**
     * Email form; all seven parameters are Strings, so keep the order name, gender, email,
     * password, confirmation, provider, token.
     */
    public User(String name, String gender, String email, String password, String passwordConfirmation, String provider, String accessToken) {
        this.name = name;
        this.gender = gender;
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.provider = provider;
        this.accessToken = accessToken;
    }
}
