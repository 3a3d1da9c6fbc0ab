/*
 * Bundles the result of creating a wish list with its ErrorModel and error flag. All three are
 * public and mirrored by getters and setters.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.CreateWishListOutputModel;

public class EventCreateWishList {

    public CreateWishListOutputModel mResponse;
    public ErrorModel mError;
    /**
     * Nothing here ties this flag to whether mResponse or mError is non-null, so whoever builds
     * the event must set all three consistently.
     */
    public Boolean isError;

    public EventCreateWishList(CreateWishListOutputModel mResponse, ErrorModel mError, Boolean isError) {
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

    public CreateWishListOutputModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(CreateWishListOutputModel mResponse) {
        this.mResponse = mResponse;
    }
}
