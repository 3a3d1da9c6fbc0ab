/*
 * Pairs a DealModel response with an ErrorModel and a Boolean error flag. The fields are public,
 * and each also has a getter and a setter on that same field, so the object can be changed after
 * construction.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.backgroundImage.DealModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventDealSuccessful {

    public DealModel mResponse;
    public ErrorModel mError;
    /**
     * Being a Boolean, it may be null, and unboxing null throws NullPointerException.
     */
    public Boolean isError;

    public EventDealSuccessful(DealModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public DealModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(DealModel mResponse) {
        this.mResponse = mResponse;
    }
}
