/*
 * Wraps a collections response with an ErrorModel and an error flag.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.collection.CollectionsModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventCollection {
    /**
     * Unlike the other two fields, this one has no getter or setter, so it is read and replaced
     * only through the public field.
     */
    public CollectionsModel mResponse;
    public ErrorModel mError;
    public Boolean isError;

    public EventCollection(CollectionsModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }
}
