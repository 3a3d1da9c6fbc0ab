/*
 * Maps the price range offered on the refine screen as two whole-number bounds.
 */
package com.belmetor.hook.data.model.searchRefine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Price bounds on the refine screen.
 */
public class Price {

    /**
     * Both bounds are boxed Integers, so either one is null when its key is missing.
     */
    @SerializedName("maximum")
    @Expose
    private Integer maximum;
    @SerializedName("minimum")
    @Expose
    private Integer minimum;

    public Integer getMaximum() {
        return maximum;
    }

    public Integer getMinimum() {
        return minimum;
    }
}
