/*
 * Carries the result of posting preferences: a PreferencesPostModel, an error model and a Boolean
 * flag. These are public fields set by the constructor and also reachable through setters.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.preferences.preferencesPost.PreferencesPostModel;

public class EventPostPreferences {

    public PreferencesPostModel response;

    public ErrorModel getError() {
        return error;
    }

    public PreferencesPostModel getResponse() {
        return response;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    /**
     * Overloads setError: a Boolean sets isError, an ErrorModel sets error. A bare null argument
     * matches both overloads and will not compile unless cast.
     */
    public void setError(Boolean error) {
        isError = error;
    }

    public void setResponse(PreferencesPostModel response) {
        this.response = response;
    }

    public ErrorModel error;

    public EventPostPreferences(PreferencesPostModel response, ErrorModel error, Boolean isError) {
        this.response = response;
        this.error = error;
        this.isError = isError;
    }

    public Boolean isError;

}
