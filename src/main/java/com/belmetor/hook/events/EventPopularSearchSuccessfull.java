/*
 * Carries a popular-search model, an error model and a Boolean flag. All three are public fields
 * set by the constructor, each with a matching getter and setter that touch the same field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.popularSearch.PopularSearchModel;

public class EventPopularSearchSuccessfull {

    public PopularSearchModel mResponse;

    /**
     * Named like an error getter but returns the Boolean flag; the ErrorModel comes from
     * getmError. A null flag is returned as null.
     */
    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public PopularSearchModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(PopularSearchModel mResponse) {
        this.mResponse = mResponse;
    }

    public ErrorModel mError;

    public EventPopularSearchSuccessfull(PopularSearchModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean isError;

}
