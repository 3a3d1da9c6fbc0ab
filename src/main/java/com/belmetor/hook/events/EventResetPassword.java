/*
 * Holds the result of a password reset: a ResetPasswordResponseModel, an error model and a Boolean
 * flag. All three are public fields set by the constructor, and each has a getter and setter
 * working on the same field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.forgotPassword.ResetPasswordResponseModel;

public class EventResetPassword {
    public ResetPasswordResponseModel response;


    /**
     * Returns the Boolean flag rather than the error model, which comes from getErrorModel. A null
     * flag stays null, so unboxing it throws.
     */
    public Boolean getError() {
        return isError;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }

    public ResetPasswordResponseModel getResponse() {
        return response;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setResponse(ResetPasswordResponseModel response) {
        this.response = response;
    }

    public ErrorModel errorModel;

    public EventResetPassword(ResetPasswordResponseModel response, ErrorModel errorModel, Boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }

    public Boolean isError;
}
