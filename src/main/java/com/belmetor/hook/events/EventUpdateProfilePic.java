/*
 * Carries the outcome of a profile picture update as a response, an error model and an isError
 * flag, all set by one constructor call and readable either through the public fields or the
 * matching getters and setters.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.editProfile.UpdateProfilePicResponse;

public class EventUpdateProfilePic {

    /**
     * Boxed Boolean, so it may be null, and unboxing it in a condition would then throw
     * NullPointerException.
     */
    public Boolean          isError;
    public ErrorModel       errorModel;
    public UpdateProfilePicResponse response;

    public EventUpdateProfilePic(UpdateProfilePicResponse response, ErrorModel errorModel, Boolean isError) {
        this.response   = response;
        this.errorModel = errorModel;
        this.isError    = isError;
    }

    public Boolean getError() {
        return isError;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }

    public UpdateProfilePicResponse getResponse() {
        return response;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setResponse(UpdateProfilePicResponse response) {
        this.response = response;
    }
}
