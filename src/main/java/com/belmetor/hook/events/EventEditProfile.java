/*
 * Wraps a profile-edit response with an ErrorModel and a Boolean error flag.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.editProfile.EditProfileResponseModel;

public class EventEditProfile {

    public EditProfileResponseModel response;
    public ErrorModel error;
    public Boolean isError;

    public EventEditProfile(EditProfileResponseModel response, ErrorModel error, Boolean isError) {
        this.response = response;
        this.error = error;
        this.isError = isError;
    }

    public ErrorModel getError() {
        return error;
    }

    public EditProfileResponseModel getResponse() {
        return response;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    /**
     * Overloads setError by parameter type: this version sets the flag, and the ErrorModel version
     * sets error. A bare null argument matches both, so such a call does not compile without a
     * cast. The flag has no getter and is read through its public field.
     */
    public void setError(Boolean error) {
        isError = error;
    }

    public void setResponse(EditProfileResponseModel response) {
        this.response = response;
    }
}
