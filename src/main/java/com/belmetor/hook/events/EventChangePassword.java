/*
 * Carries the result of a password change: the response model, an ErrorModel and a Boolean flag,
 * all set by the constructor. The public fields and the getter and setter pairs point at the same
 * values, so callers may use either.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.changePassword.ChangePasswordResponseModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventChangePassword {
    public ChangePasswordResponseModel response;
    public ErrorModel errorModel;
    /**
     * Boxed Boolean, so a null value makes any unboxing check throw NullPointerException.
     */
    public Boolean isError;

    public EventChangePassword(ChangePasswordResponseModel response, ErrorModel errorModel, Boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }

    public Boolean getError() {
        return isError;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }

    public ChangePasswordResponseModel getResponse() {
        return response;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setResponse(ChangePasswordResponseModel response) {
        this.response = response;
    }
}
