/*
 * Packages an autocomplete result with its ErrorModel and error flag. The response field is
 * public, but the error model and flag are private and reached only through accessors.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.autoComplete.AutocompleteQuery;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventAutocompleteQuery {

    public AutocompleteQuery response;
    private ErrorModel errorModel;
    /**
     * Primitive, so it is false unless set and can never be null. isError reads it and setError
     * writes it.
     */
    private boolean isError;


    public EventAutocompleteQuery(AutocompleteQuery response, ErrorModel errorModel, boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }

    public AutocompleteQuery getResponse() {
        return response;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setResponse(AutocompleteQuery response) {
        this.response = response;
    }

    public boolean isError() {
        return isError;
    }

}
