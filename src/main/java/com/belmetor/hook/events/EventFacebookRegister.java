/*
 * Carries a LoginInputModelForFb value in its response field, together with an ErrorModel and a
 * Boolean error flag. All three are public and set by the constructor.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.LoginRegister.LoginInputModelForFB.LoginInputModelForFb;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventFacebookRegister {
    public LoginInputModelForFb response;
    public ErrorModel error;
    public Boolean isError;

    public EventFacebookRegister(LoginInputModelForFb response, ErrorModel error, Boolean isError) {
        this.response = response;
        this.error = error;
        this.isError = isError;
    }

    public ErrorModel getError() {
        return error;
    }

    public LoginInputModelForFb getResponse() {
        return response;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    /**
     * Shares the name setError with the ErrorModel overload, and the static type of the argument
     * picks which field changes. The flag has no getter of its own.
     */
    public void setError(Boolean error) {
        isError = error;
    }

    public void setResponse(LoginInputModelForFb response) {
        this.response = response;
    }
}
