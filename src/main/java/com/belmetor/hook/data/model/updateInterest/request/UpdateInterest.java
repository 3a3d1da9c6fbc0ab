/*
 * Gson serializes this wrapper, so the request body nests the interest list under a top-level user
 * key.
 */
package com.belmetor.hook.data.model.updateInterest.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of saveInterest.
 */
public class UpdateInterest {

    @SerializedName("user")
    @Expose
    private User user;

    public UpdateInterest(User user) {
        this.user = user;
    }
}
