/*
 * Gson model with error, message and the image url all at the top level, with no result wrapper;
 * each is null when its key is missing.
 */
package com.belmetor.hook.data.model.backgroundImage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Background image of the search screen.
 */
public class BackgroundImageModel {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("url")
    @Expose
    private String url;

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
