/*
 * Maps a named section together with a Boolean that says whether it is shown.
 */
package com.belmetor.hook.data.model.searchRefine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which refine sections the server offers.
 */
public class Visibility {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private Boolean value;

    public String getName() {
        return name;
    }

    public Boolean getValue() {
        return value;
    }
}
