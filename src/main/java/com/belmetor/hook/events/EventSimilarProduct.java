/*
 * Carries a SimilarProducts model, an error model and a Boolean flag as public fields filled in by
 * the constructor, with no accessors.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.similarProducts.SimilarProducts;

public class EventSimilarProduct {

    public SimilarProducts mResponse;

    public EventSimilarProduct(SimilarProducts mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public ErrorModel mError;

    public Boolean isError;

}
