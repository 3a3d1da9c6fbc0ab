/*
 * Holds an item search model, an error model and a Boolean flag. The three public fields are set
 * by the constructor and each has a getter and setter touching the same field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.searchPage.ItemSearchModel;

public class EventSearchSuccessful {

    public ItemSearchModel model;

    /**
     * Returns the Boolean flag, not the ErrorModel, which comes from getmError. A null flag is
     * returned as null.
     */
    public Boolean getError() {
        return isError;
    }

    public ItemSearchModel getModel() {
        return model;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setModel(ItemSearchModel model) {
        this.model = model;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public ErrorModel mError;

    public EventSearchSuccessful(ItemSearchModel model, ErrorModel mError, Boolean isError) {
        this.model = model;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean isError;

}
