/*
 * Pairs a GetWishListByIdOutputModel response with an ErrorModel and an isError flag, set together
 * by the constructor.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.GetWishListByIdOutputModel;

public class EventWishListByID {

    public Boolean                      isError;
    public ErrorModel                   mError;
    public GetWishListByIdOutputModel   mResponse;


    /**
     * The parameter named response is stored in mResponse, and the getters and setters use the
     * m-prefixed names, as in getmResponse and setmError.
     */
    public EventWishListByID(GetWishListByIdOutputModel response, ErrorModel mError, Boolean isError) {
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
