/*
 * Holds a list of Product entries, an ErrorModel and a Boolean error flag. The list reference is
 * stored as passed, without a copy.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;

import java.util.List;

public class EventLikeHistory {

    public List<Product> mResponse;
    public ErrorModel mError;
    public Boolean isError;

    public EventLikeHistory(List<Product> mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }
}
