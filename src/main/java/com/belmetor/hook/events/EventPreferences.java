/*
 * Bundles a preferences model, an error model and a Boolean flag. The error model and flag have
 * getters and setters, while the preferences model is reached only through its public field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.preferences.PreferencesModel;

public class EventPreferences {

    public PreferencesModel mResponse;

    /**
     * Returns the Boolean flag, not the ErrorModel, which comes from getmError. The flag may be
     * null.
     */
    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public ErrorModel mError;

    public EventPreferences(PreferencesModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean isError;

}
