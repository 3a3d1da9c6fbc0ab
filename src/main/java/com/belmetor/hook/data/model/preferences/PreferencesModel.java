/*
 * Envelope of the preferences answer: an integer error code, a message, and the result object
 * holding the options.
 */
package com.belmetor.hook.data.model.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One element of the preferenceSortRefineRequest answer: the user's preference options.
 */
public class PreferencesModel {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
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
}
