/*
 * Holds what came back from creating a wish list and adding to it in one call: the output model,
 * an ErrorModel and a Boolean error flag. The constructor fills all three, and each has its own
 * getter and setter over the same public field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;

public class EventCreateAndAddWishList {

    public CreateAndAddToWishListOutputModel mResponse;
    public ErrorModel mError;
    /**
     * May be null, as a Boolean, and getError passes null through unchanged.
     */
    public Boolean isError;

    public EventCreateAndAddWishList(CreateAndAddToWishListOutputModel mResponse, ErrorModel mError, Boolean isError) {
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

    public CreateAndAddToWishListOutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(CreateAndAddToWishListOutputModel mResponse) {
        this.mResponse = mResponse;
    }
}
