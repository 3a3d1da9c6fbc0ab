/*
 * Holds a search-post response, an error model and a Boolean flag. These are public fields set by
 * the constructor with matching accessors. toString prints all three for logging.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.searchPost.SearchPostResponseModel;

public class EventSearchPost {

    public SearchPostResponseModel response;

    public ErrorModel getError() {
        return error;
    }

    public SearchPostResponseModel getResponse() {
        return response;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setResponse(SearchPostResponseModel response) {
        this.response = response;
    }

    public ErrorModel error;

    public EventSearchPost(SearchPostResponseModel response, ErrorModel error, Boolean isError) {
        this.response = response;
        this.error = error;
        this.isError = isError;
    }

    public Boolean isError;

    /**
     * Builds the text by concatenation, which calls each field's toString or writes null. With all
     * three null it yields EventSearchPost{response=null, error=null, isError=null}.
     */
    @Override
    public String toString() {
        return "EventSearchPost{" +
                "response=" + response +
                ", error=" + error +
                ", isError=" + isError +
                '}';
    }
}
