/*
 * Carries the result of a token verification as a response model, an error model and an isError
 * flag. The constructor takes them in that order, and the public fields let any caller overwrite
 * them after construction.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.forgotPassword.VerifyTokenResponseModel;

public class EventVerifyToken {
    public Boolean                isError;
    public ErrorModel             errorModel;
    public VerifyTokenResponseModel response;

    /**
     * No check ties the flag to which object is non-null, so a caller may pass, for example, a
     * null response with isError false.
     */
    public EventVerifyToken(VerifyTokenResponseModel response,
                            ErrorModel errorModel, Boolean isError) {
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

    public VerifyTokenResponseModel getResponse() {
        return response;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setResponse(VerifyTokenResponseModel response) {
        this.response = response;
    }
}
