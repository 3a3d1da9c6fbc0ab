/*
 * Holds the result of fetching one wish list by id: the output model, an ErrorModel and a Boolean
 * error flag. All three are public and can also be reached through getters and setters.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.GetWishListByIdOutputModel;

public class EventGetWishListById {

    public GetWishListByIdOutputModel mResponse;
    public ErrorModel mError;
    /**
     * Nothing keeps this flag in step with mResponse and mError, because the setters change each
     * field independently.
     */
    public Boolean isError;

    public EventGetWishListById(GetWishListByIdOutputModel mResponse, ErrorModel mError, Boolean isError) {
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

    public GetWishListByIdOutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(GetWishListByIdOutputModel mResponse) {
        this.mResponse = mResponse;
    }
}
