/*
 * Holds a SectionTemplateModel, an error model and a Boolean flag. All three are public fields set
 * once by the constructor, with getters and setters that read and write those same fields.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.DiscoverTemplateModel.SectionTemplateModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventSectionTemplate {

    public SectionTemplateModel mResponse;

    /**
     * Returns the Boolean flag, not the error model, which getmError returns. A null flag stays
     * null, so callers that unbox it must check first.
     */
    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public SectionTemplateModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(SectionTemplateModel mResponse) {
        this.mResponse = mResponse;
    }

    public ErrorModel mError;

    public EventSectionTemplate(SectionTemplateModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean isError;

}
