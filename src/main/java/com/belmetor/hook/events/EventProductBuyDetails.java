/*
 * Carries a product buy-details response, an error model and a Boolean flag. These are public
 * fields set in the constructor, with getters for the model and error and setters for all three.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.productBuyDeatils.ProductBuyDetailsResponseModel;

public class EventProductBuyDetails {
    public ProductBuyDetailsResponseModel response;

    public ErrorModel getError() {
        return error;
    }

    public ProductBuyDetailsResponseModel getResponse() {
        return response;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    /**
     * Overload taking a Boolean sets isError, while the ErrorModel overload sets error. A plain
     * null argument is ambiguous between the two and needs a cast.
     */
    public void setError(Boolean error) {
        isError = error;
    }

    public void setResponse(ProductBuyDetailsResponseModel response) {
        this.response = response;
    }

    public ErrorModel error;

    public EventProductBuyDetails(ProductBuyDetailsResponseModel response, ErrorModel error, Boolean isError) {
        this.response = response;
        this.error = error;
        this.isError = isError;
    }

    public Boolean isError;
}
