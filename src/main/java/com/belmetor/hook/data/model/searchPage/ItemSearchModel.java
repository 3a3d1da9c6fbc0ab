/*
 * Envelope of the search-screen answer: an integer error code, a message, and the result object.
 */
package com.belmetor.hook.data.model.searchPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Categories for the search screen, by gender.
 */
public class ItemSearchModel {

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
