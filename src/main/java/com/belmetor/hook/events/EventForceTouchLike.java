/*
 * Holds a LikeOutputModel response, an ErrorModel and a Boolean error flag in public fields with
 * no accessors. It has the same three-field shape as EventForceTouchUnlike and EventLikeSuccess.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.likeUnlike.LikeOutputModel;

public class EventForceTouchLike {
    public LikeOutputModel response;
    public ErrorModel errorModel;
    public Boolean isError;

    public EventForceTouchLike(LikeOutputModel response, ErrorModel errorModel, Boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }
}
