/*
 * Wraps an InstagramModel response with an ErrorModel and a Boolean error flag. All three are
 * public and set by the constructor. They are also exposed through getters and setters that read
 * and write the same fields.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.LoginRegister.instagramModel.InstagramModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventInstagram {

    public InstagramModel response;
    public ErrorModel errorModel;
    /**
     * Boxed, so it may be null, and unboxing it then throws NullPointerException.
     */
    public Boolean isError;

    public EventInstagram(InstagramModel response, ErrorModel errorModel, Boolean isError) {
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

    public InstagramModel getResponse() {
        return response;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setResponse(InstagramModel response) {
        this.response = response;
    }
}
