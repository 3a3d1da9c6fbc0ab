/*
 * Carries a Template1OutputModel, an error model and a Boolean flag. All three are public fields
 * set by the constructor, each with a getter and setter that act on that same field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.DiscoverTemplateModel.Template1OutputModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventTemplate1 {

    public Template1OutputModel mResponse;

    /**
     * Returns the Boolean flag; the ErrorModel comes from getmError instead. A null flag is
     * returned as null.
     */
    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public Template1OutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(Template1OutputModel mResponse) {
        this.mResponse = mResponse;
    }

    public ErrorModel mError;

    public EventTemplate1(Template1OutputModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean isError;

}
