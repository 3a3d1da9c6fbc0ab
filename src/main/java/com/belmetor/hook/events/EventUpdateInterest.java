/*
 * Carries only an error model and a boxed Boolean flag, with no response model.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;

public class EventUpdateInterest {

    public ErrorModel mError;

    public EventUpdateInterest(ErrorModel mError, Boolean isError) {
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean isError;

}
