package com.belmetor.hook.data.model.common;

/**
 * An error to show: a drawable resource id for the error image and the message text.
 */
public class ErrorModel {

    private int resourceId;
    private String message;

    public ErrorModel(int resourceId, String message) {
        this.resourceId = resourceId;
        this.message = message;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getMessage() {
        return message;
    }
}
