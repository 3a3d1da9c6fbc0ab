/*
 * Packages a notification result with an error model and a Boolean flag. The fields are public and
 * mirrored by getters and setters, so either route reads and writes the same state.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.notification.NotificationOutputModel;

public class EventNotifications {
    public NotificationOutputModel response;
    public ErrorModel errorModel;

    public ErrorModel getErrorModel() {
        return errorModel;
    }

    /**
     * Returns the boxed flag unchanged, so a caller that unboxes it in a condition gets a
     * NullPointerException if it was constructed with null.
     */
    public Boolean getIsError() {
        return isError;
    }

    public NotificationOutputModel getResponse() {
        return response;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public void setResponse(NotificationOutputModel response) {
        this.response = response;
    }

    public Boolean isError;

    public EventNotifications(NotificationOutputModel response, ErrorModel errorModel, Boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }
}
