/*
 * Groups a wish-list edit response, an ErrorModel and a Boolean error flag. The flag's accessors
 * are named getIsError and setIsError, and they read and write the same public field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.EditWishListResponseModel;

public class EventEditWishList  {

    public EditWishListResponseModel response;
    public ErrorModel errorModel;
    /**
     * Boxed, so getIsError may return null.
     */
    public Boolean isError;

    public EventEditWishList(EditWishListResponseModel response, ErrorModel errorModel, Boolean isError) {
        this.response = response;
        this.errorModel = errorModel;
        this.isError = isError;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }

    public Boolean getIsError() {
        return isError;
    }

    public EditWishListResponseModel getResponse() {
        return response;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setIsError(Boolean error) {
        isError = error;
    }

    public void setResponse(EditWishListResponseModel response) {
        this.response = response;
    }
}
