/*
 * Carries a Template2OutputModel, an error model and a Boolean flag. The public fields are set by
 * the constructor and mirrored by getters and setters, so direct access and accessors see the same
 * values.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.DiscoverTemplateModel.Template2OutputModel;
import com.belmetor.hook.data.model.common.ErrorModel;

public class EventSecondTemplate {

    public Template2OutputModel model;

    /**
     * Returns the Boolean flag; the ErrorModel is read with getmError. The flag may be null if
     * constructed that way.
     */
    public Boolean getError() {
        return isError;
    }

    public Template2OutputModel getModel() {
        return model;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setModel(Template2OutputModel model) {
        this.model = model;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public ErrorModel mError;

    public EventSecondTemplate(Template2OutputModel model, ErrorModel mError, Boolean isError) {
        this.model = model;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean isError;

}
