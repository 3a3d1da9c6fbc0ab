/*
 * Holds the outcome of an app-update lookup: the AppUpdateModel, an ErrorModel and a Boolean error
 * flag. The constructor sets all three, and setters can change each one later. The public fields
 * and the accessors share the same state.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.update.AppUpdateModel;

public class EventAppUpdate {
    public AppUpdateModel appUpdateModel;
    public ErrorModel errorModel;
    /**
     * Can be null because it is boxed, and getError returns it as is, with no default.
     */
    public Boolean isError;

    public EventAppUpdate(AppUpdateModel appUpdateModel, ErrorModel errorModel, Boolean isError) {
        this.appUpdateModel = appUpdateModel;
        this.errorModel = errorModel;
        this.isError = isError;
    }

    public AppUpdateModel getAppUpdateModel() {
        return appUpdateModel;
    }

    public Boolean getError() {
        return isError;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }

    public void setAppUpdateModel(AppUpdateModel appUpdateModel) {
        this.appUpdateModel = appUpdateModel;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setErrorModel(ErrorModel errorModel) {
        this.errorModel = errorModel;
    }
}
