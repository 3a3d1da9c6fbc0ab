/*
 * Pairs a WishListOutputModel response with an ErrorModel and an isError flag; its fields and
 * accessors match EventWishlistFragment and EventWishlistModel exactly.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.WishListOutputModel;

public class EventWishListLikes {
    public Boolean               isError;
    public ErrorModel            mError;
    public WishListOutputModel   mResponse;


    /**
     * All three values are public and mutable, so any holder of the object can change them, and no
     * check keeps isError consistent with which of mError and mResponse is set.
     */
    public EventWishListLikes(WishListOutputModel response, ErrorModel mError, Boolean isError) {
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
