/*
 * Wraps a WishListOutputModel response, an ErrorModel and an isError flag, set together by the
 * constructor and then open to change through the public fields or the setters.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.WishListOutputModel;

public class EventWishlistFragment {

    public Boolean               isError;
    public ErrorModel            mError;
    public WishListOutputModel   mResponse;


    /**
     * Arguments go response, error, flag in that order; getError returns the boxed flag, which is
     * null if null was passed here.
     */
    public EventWishlistFragment(WishListOutputModel response, ErrorModel mError, Boolean isError) {
        this.mResponse = response;
        this.mError    = mError;
        this.isError   = isError;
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
