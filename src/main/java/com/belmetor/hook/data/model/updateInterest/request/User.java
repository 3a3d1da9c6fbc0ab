/*
 * Holds interest strings that Gson sends as a JSON array. If setInterest is never called, Gson
 * omits the key because it skips null fields by default.
 */
package com.belmetor.hook.data.model.updateInterest.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user part of saveInterest.
 */
public class User {

    @SerializedName("interest")
    @Expose
    private List<String> interest;

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }
}
