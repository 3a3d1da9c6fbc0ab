/*
 * Carries a search-refine model, an error model and an error flag. Unlike most sibling events, the
 * error model and flag are private, so callers must use the getters and setters, while the
 * response stays a public field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.searchRefine.SearchRefineModel;

public class EventSearchRefine {

    public SearchRefineModel response;
    private ErrorModel errorModel;
    /**
     * Primitive, so it defaults to false and cannot be null. The constructor's boolean parameter
     * rejects a null Boolean with a NullPointerException on unboxing. It is read through
     * isError().
     */
    private boolean isError;

    public EventSearchRefine(SearchRefineModel response, ErrorModel errorModel, boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }

    public SearchRefineModel getResponse() {
        return response;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setResponse(SearchRefineModel response) {
        this.response = response;
    }
}
