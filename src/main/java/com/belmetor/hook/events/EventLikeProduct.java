/*
 * Groups a LikedProducts response, an ErrorModel and a Boolean error flag in public fields that
 * are set by the constructor or by direct assignment.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.likedProducts.LikedProducts;

public class EventLikeProduct {

    public LikedProducts mResponse;
    public ErrorModel mError;
    public Boolean isError;

    public EventLikeProduct(LikedProducts mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }
}
