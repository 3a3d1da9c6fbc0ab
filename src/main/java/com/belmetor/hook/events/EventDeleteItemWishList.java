/*
 * Carries the result of removing an item from a wish list: the output model, an ErrorModel and a
 * Boolean error flag. The constructor assigns all three, and nothing checks that the flag agrees
 * with which object is present.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.DeleteItemWishListOutputModel;

public class EventDeleteItemWishList {

    public DeleteItemWishListOutputModel mResponse;
    public ErrorModel mError;
    /**
     * Kept as a boxed Boolean, so a null here fails when it is unboxed.
     */
    public Boolean isError;

    public EventDeleteItemWishList(DeleteItemWishListOutputModel mResponse, ErrorModel mError, Boolean isError) {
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

    public DeleteItemWishListOutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(DeleteItemWishListOutputModel mResponse) {
        this.mResponse = mResponse;
    }
}
