/*
 * Has the same three public fields as EventSelectAndMoveLike: a LikeOutputModel, an error model
 * and a Boolean flag, all set by the constructor.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.likeUnlike.LikeOutputModel;

public class EventSelectAndMoveUnlike {

    public EventSelectAndMoveUnlike(LikeOutputModel response, ErrorModel errorModel, Boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }

    public LikeOutputModel  response ;
    public ErrorModel errorModel ;
    public Boolean isError;
}
