/*
 * Gson model whose result is a JSON array of Query suggestions, not an object.
 */
package com.belmetor.hook.data.model.autoComplete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the autocomplete query.
 */
public class AutocompleteQuery {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An empty array gives an empty list, while a missing key gives null.
     */
    @SerializedName("result")
    @Expose
    private List<Query> result;

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<Query> getResult() {
        return result;
    }
}
