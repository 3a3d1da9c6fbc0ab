/*
 * Bundles a SocialSignUpResponse, an error model and a Boolean flag into public fields set by the
 * constructor. Callers read the fields directly, since there are no accessors.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.LoginRegister.LoginInputModelForFB.SocialSignUpResponse;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventSocialSignUpSuccessful {

    public SocialSignUpResponse mResponse;

    public EventSocialSignUpSuccessful(SocialSignUpResponse mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public ErrorModel mError;

    public Boolean isError;

}
