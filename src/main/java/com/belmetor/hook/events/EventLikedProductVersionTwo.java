/*
 * Holds a single LikedProduct response from the v2likemodel package, together with an ErrorModel
 * and a Boolean error flag. All three are public and have no accessors.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.v2likemodel.LikedProduct;

public class EventLikedProductVersionTwo {
    public LikedProduct response;
    public ErrorModel error;
    public Boolean isError;

    public EventLikedProductVersionTwo(LikedProduct response, ErrorModel error, Boolean isError) {
        this.response = response;
        this.error = error;
        this.isError = isError;
    }
}
