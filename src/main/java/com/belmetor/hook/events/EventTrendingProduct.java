/*
 * Carries a TrendingProduct model, an error model and a Boolean flag as public fields set by the
 * constructor, with no accessors.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.trending.TrendingProduct;

public class EventTrendingProduct {

    public TrendingProduct mResponse;

    public EventTrendingProduct(TrendingProduct mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public ErrorModel mError;

    public Boolean isError;

}
