/*
 * Gson model with error, message and the user as siblings at the top level, with no result
 * wrapper.
 */
package com.belmetor.hook.data.model.LoginRegister.signUpModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other responses, the user sits at the top level.
 */
public class SignUpResponseModel {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Fully qualified because this package has its own User class for the request side.
     */
    @SerializedName("user")
    @Expose
    private com.belmetor.hook.data.model.common.User user;

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public com.belmetor.hook.data.model.common.User getUser() {
        return user;
    }
}
