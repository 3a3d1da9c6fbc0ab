/*
 * Gson model for the sign-in answer: error, message and a result holding the common User, read as
 * getResult().getUser().
 */
package com.belmetor.hook.data.model.LoginRegister.signInModel;

import com.belmetor.hook.data.model.common.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInResponseModel {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the JSON has no "result" key, so getResult().getUser() needs a check on the way.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("user")
        @Expose
        private User user;

        public User getUser() {
            return user;
        }
    }
}
