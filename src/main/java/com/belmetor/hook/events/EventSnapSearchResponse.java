/*
 * Holds a snap-search response model, an error model and a Boolean flag. The three public fields
 * are set by the constructor, and each has a getter and setter on the same field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.snapAndSearch.SnapSearchResponseModel;

public class EventSnapSearchResponse {

    public SnapSearchResponseModel mResponse;

    /**
     * Returns the Boolean flag, not the ErrorModel, which comes from getmError. A null flag passes
     * through unchanged, so unboxing it throws.
     */
    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public SnapSearchResponseModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(SnapSearchResponseModel mResponse) {
        this.mResponse = mResponse;
    }

    public ErrorModel mError;

    public EventSnapSearchResponse(SnapSearchResponseModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean isError;

}
