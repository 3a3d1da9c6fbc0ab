/*
 * Holds a Template3OutputModel, an error model and a Boolean flag. The public fields are set once
 * by the constructor and mirrored by getters and setters, so both routes share the same state.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.DiscoverTemplateModel.Template3OutputModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventThirdTemplate {

    public Template3OutputModel mResponse;

    /**
     * Returns the Boolean flag rather than the error model, which getmError supplies. If
     * constructed with null, this returns null and unboxing it throws.
     */
    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public Template3OutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(Template3OutputModel mResponse) {
        this.mResponse = mResponse;
    }

    public ErrorModel mError;

    public EventThirdTemplate(Template3OutputModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean isError;

}
