/*
 * Serves as both the body and the answer of saving preferences. The request side sends a user
 * object, and the answer adds an error code and a message.
 */
package com.belmetor.hook.data.model.preferences.preferencesPost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body and answer of savePreference.
 */
public class PreferencesPostModel {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user")
    @Expose
    private User user;

    /**
     * Sets only the user. error and message stay null until Gson reads an answer into an object.
     */
    public PreferencesPostModel(User user) {
        this.user = user;
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }
}
