/*
 * Holds two price ranges as boxed Integers: the overall bounds from "minimum" and "maximum", and
 * the user's chosen bounds from "user_minimum" and "user_maximum".
 */
package com.belmetor.hook.data.model.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Price {

    @SerializedName("maximum")
    @Expose
    private Integer maximum;
    @SerializedName("minimum")
    @Expose
    private Integer minimum;
    @SerializedName("user_maximum")
    @Expose
    private Integer userMax;
    @SerializedName("user_minimum")
    @Expose
    private Integer userMin;

    public Integer getMaximum() {
        return maximum;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public Integer getUserMax() {
        return userMax;
    }

    public Integer getUserMin() {
        return userMin;
    }

    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public void setUserMax(Integer userMax) {
        this.userMax = userMax;
    }

    public void setUserMin(Integer userMin) {
        this.userMin = userMin;
    }
}
