/*
 * Holds the result of moving an item to the wish list: an output model, an error model and a
 * Boolean flag. The fields are public, and each also has a getter and setter that read and write
 * the same field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.MoveItemToWishListOutputModel;

public class EventMoveItemToWishList {

    public EventMoveItemToWishList(MoveItemToWishListOutputModel response, ErrorModel error, Boolean isError) {
        this.mResponse = response;
        this.mError = error;
        this.isError = isError;
    }

    /**
     * Returns the Boolean flag, not the error model, which comes from getmError. A null given to
     * the constructor comes back as null, not false.
     */
    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public MoveItemToWishListOutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(MoveItemToWishListOutputModel mResponse) {
        this.mResponse = mResponse;
    }

    public MoveItemToWishListOutputModel mResponse ;
    public  ErrorModel  mError ;
    public Boolean isError ;
}
