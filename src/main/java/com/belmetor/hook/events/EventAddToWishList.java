/*
 * Bundles the result of an add-to-wish-list call as the output model, an ErrorModel and a Boolean
 * error flag. The constructor sets all three, and getters and setters read and write the same
 * public fields. Nothing here checks that the flag matches whether mResponse or mError is
 * non-null.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListOutputModel;

public class EventAddToWishList {

    public AddItemToWishListOutputModel mResponse;
    public ErrorModel mError;
    /**
     * Boxed, so it may be null, and unboxing it in a condition then throws NullPointerException.
     */
    public Boolean isError;

    public EventAddToWishList(AddItemToWishListOutputModel mResponse, ErrorModel mError, Boolean isError) {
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

    public AddItemToWishListOutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(AddItemToWishListOutputModel mResponse) {
        this.mResponse = mResponse;
    }
}
