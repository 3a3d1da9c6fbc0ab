/*
 * Bundles a LikeOutputModel, an error model and a Boolean flag into public fields that the
 * constructor sets and callers read directly.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.likeUnlike.LikeOutputModel;

public class EventProdDesLikeSuccess {

    public EventProdDesLikeSuccess(LikeOutputModel response, ErrorModel errorModel, Boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }

    public LikeOutputModel  response ;
    public ErrorModel errorModel ;
    public Boolean isError;
}
