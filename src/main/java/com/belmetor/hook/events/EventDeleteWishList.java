/*
 * Holds the outcome of deleting a wish list in three public, mutable fields: the output model, an
 * ErrorModel and a Boolean flag. Getters return the fields as stored, with no copying or defaults.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.DeleteWishListOutputModel;

public class EventDeleteWishList {

    public DeleteWishListOutputModel mResponse;
    public ErrorModel mError;
    /**
     * May hold null, so a check written as Boolean.TRUE.equals avoids an unboxing
     * NullPointerException.
     */
    public Boolean isError;

    public EventDeleteWishList(DeleteWishListOutputModel mResponse, ErrorModel mError, Boolean isError) {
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

    public DeleteWishListOutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(DeleteWishListOutputModel mResponse) {
        this.mResponse = mResponse;
    }
}
