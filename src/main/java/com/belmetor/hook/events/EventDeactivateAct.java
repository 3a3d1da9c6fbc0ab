/*
 * Carries the DeactivateAccModel response, an ErrorModel and a Boolean error flag. All three are
 * set in the constructor and can be replaced later with setters, so the event can change after it
 * is built.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.notification.DeactivateAccModel;

public class EventDeactivateAct {

    public DeactivateAccModel mResponse;
    public ErrorModel mError;
    /**
     * Boxed, so null is possible, and getError returns it unchanged.
     */
    public Boolean isError;

    public EventDeactivateAct(DeactivateAccModel mResponse, ErrorModel mError, Boolean isError) {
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

    public DeactivateAccModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(DeactivateAccModel mResponse) {
        this.mResponse = mResponse;
    }
}
