/*
 * Bundles a sign-in response model, an error model and a Boolean error flag into one object whose
 * public fields the constructor sets and callers read directly.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInResponseModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventLoginSuccessful {
    public SignInResponseModel mResponse;

    public EventLoginSuccessful(SignInResponseModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public ErrorModel mError;

    public Boolean isError;

}
