/*
 * Wraps a Template4OutputModel response with an ErrorModel and a Boolean error flag. The fields
 * are public, and the getters and setters work on the same storage.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.DiscoverTemplateModel.Template4OutputModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventForthTemplate {
    public Template4OutputModel mResponse;
    public ErrorModel mError;
    /**
     * As a Boolean it can be null, and getError returns that null rather than false.
     */
    public Boolean isError;

    public EventForthTemplate(Template4OutputModel mResponse, ErrorModel mError, Boolean isError) {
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

    public Template4OutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(Template4OutputModel mResponse) {
        this.mResponse = mResponse;
    }
}
