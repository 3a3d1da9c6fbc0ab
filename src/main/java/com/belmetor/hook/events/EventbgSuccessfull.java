/*
 * Pairs a BackgroundImageModel response with an ErrorModel and an isError flag, all set by the
 * constructor; each value can later be replaced through its setter or the public field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.backgroundImage.BackgroundImageModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventbgSuccessfull {

    /**
     * A boxed Boolean, so getError can return null as well as true or false.
     */
    public Boolean                    isError;
    public ErrorModel                 mError;
    public BackgroundImageModel       mResponse;

    public EventbgSuccessfull(BackgroundImageModel response, ErrorModel mError, Boolean isError) {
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

    public BackgroundImageModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(BackgroundImageModel mResponse) {
        this.mResponse = mResponse;
    }
}
