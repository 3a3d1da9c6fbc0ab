/*
 * Uses the same LikeOutputModel type as the like event, so only the event class, not its payload
 * type, tells an unlike result from a like.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.likeUnlike.LikeOutputModel;

public class EventForceTouchUnlike {
    public LikeOutputModel response;
    public ErrorModel errorModel;
    public Boolean isError;

    public EventForceTouchUnlike(LikeOutputModel response, ErrorModel errorModel, Boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }
}
