/*
 * Groups a brand collection response, an ErrorModel and a Boolean error flag. With no accessors,
 * callers read the public fields directly.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.collection.brand.CollectionBrandModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventBrandCollection {
    public CollectionBrandModel mResponse;
    public ErrorModel mError;
    public Boolean isError;

    public EventBrandCollection(CollectionBrandModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }
}
