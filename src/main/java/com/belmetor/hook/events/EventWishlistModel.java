/*
 * Holds the same trio as EventWishlistFragment, a WishListOutputModel response, an ErrorModel and
 * an isError flag, under a separate class name.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.WishListOutputModel;

public class EventWishlistModel {
    public Boolean               isError;
    public ErrorModel            mError;
    public WishListOutputModel   mResponse;


    /**
     * Values are stored as passed with no null checks, so both objects may be null or both set,
     * and only the caller decides which one the flag points to.
     */
    public EventWishlistModel(WishListOutputModel response, ErrorModel mError, Boolean isError) {
        this.mResponse = response;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public WishListOutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(WishListOutputModel mResponse) {
        this.mResponse = mResponse;
    }
}
