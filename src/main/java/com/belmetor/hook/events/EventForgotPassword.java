/*
 * Carries a forgot-password response model, an ErrorModel and a Boolean error flag. The
 * constructor sets all three. Getters return them as stored, and setters overwrite them one at a
 * time with no check that they stay consistent.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.forgotPassword.ForgotPasswordResponseModel;

public class EventForgotPassword {

    public ForgotPasswordResponseModel mResponse;
    public ErrorModel mError;
    /**
     * Boxed, so may be null.
     */
    public Boolean isError;

    public EventForgotPassword(ForgotPasswordResponseModel mResponse, ErrorModel mError, Boolean isError) {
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

    public ForgotPasswordResponseModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(ForgotPasswordResponseModel mResponse) {
        this.mResponse = mResponse;
    }
}
