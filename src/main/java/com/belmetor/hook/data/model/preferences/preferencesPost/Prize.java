/*
 * Carries a minimum and maximum price as nullable Integers under the JSON keys "min" and "max",
 * used as the price field of Preference; the constructor stores both as given and nothing here
 * checks that min does not exceed max.
 */
package com.belmetor.hook.data.model.preferences.preferencesPost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Prize {
    @SerializedName("min")
    @Expose
    private Integer min;
    @SerializedName("max")
    @Expose
    private Integer max;

    public Prize(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    public Integer getMaximum() {
        return max;
    }

    public Integer getMinimum() {
        return min;
    }

    public void setMaximum(Integer max) {
        this.max = max;
    }

    public void setMinimum(Integer min) {
        this.min = min;
    }

    @Override
    public String toString() {
        return "Prize{" +
                "min=" + min +
                ", max=" + max +
                '}';
    }
}
