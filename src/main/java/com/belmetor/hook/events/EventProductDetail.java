/*
 * Holds a product detail model, an error model and a Boolean flag. All three are public fields set
 * once by the constructor, each with a getter and setter on the same field.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.productDetail.ProductDetailModel;

public class EventProductDetail {

    public ProductDetailModel mResponse;

    /**
     * Returns the Boolean flag, not the ErrorModel, which is getmError's job. A null flag is
     * passed through unchanged.
     */
    public Boolean getError() {
        return isError;
    }

    public ErrorModel getmError() {
        return mError;
    }

    public ProductDetailModel getmResponse() {
        return mResponse;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public void setmError(ErrorModel mError) {
        this.mError = mError;
    }

    public void setmResponse(ProductDetailModel mResponse) {
        this.mResponse = mResponse;
    }

    public ErrorModel mError;

    public EventProductDetail(ProductDetailModel mResponse, ErrorModel mError, Boolean isError) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.isError = isError;
    }

    public Boolean isError;

}
