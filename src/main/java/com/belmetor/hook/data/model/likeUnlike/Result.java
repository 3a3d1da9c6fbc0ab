/*
 * Maps the "message" key of a like or unlike result.
 */
package com.belmetor.hook.data.model.likeUnlike;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result part of likeProducts and unlikeProducts.
 */
public class Result {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
