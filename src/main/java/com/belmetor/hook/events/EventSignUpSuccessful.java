/*
 * Bundles a sign-up response model, an error model and a Boolean flag into public fields that the
 * constructor sets and callers read directly, with no accessors.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpResponseModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventSignUpSuccessful {

    public SignUpResponseModel mResponse;

    public EventSignUpSuccessful(SignUpResponseModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public ErrorModel mError;

    public Boolean isError;

}
