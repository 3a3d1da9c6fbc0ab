/*
 * Bundles a file upload response, an ErrorModel and a Boolean error flag. Each field is public and
 * also has a matching getter and setter, so the object stays mutable after the constructor fills
 * it.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.fileUpload.FileUploadResponse;

public class EventFileUpload {

    public FileUploadResponse response;
    public ErrorModel errorModel;
    /**
     * Boxed Boolean: null is allowed, and unboxing it in a condition throws NullPointerException.
     */
    public Boolean isError;

    public EventFileUpload(FileUploadResponse response, ErrorModel errorModel, Boolean isError) {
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

    public FileUploadResponse getResponse() {
        return response;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setResponse(FileUploadResponse response) {
        this.response = response;
    }
}
