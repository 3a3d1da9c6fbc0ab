/*
 * Carries a LikeOutputModel response, an ErrorModel and a Boolean error flag as public fields. The
 * force-touch like and unlike events use the same payload type.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.likeUnlike.LikeOutputModel;

public class EventLikeSuccess {
    public LikeOutputModel response;
    public ErrorModel errorModel;
    public Boolean isError;

    public EventLikeSuccess(LikeOutputModel response, ErrorModel errorModel, Boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }
}
