/*
 * Gson fills this wrapper from the trends reply with an error code, a message and a list of
 * trending Result pages. Any key missing from the JSON leaves its field null, including the list.
 */
package com.belmetor.hook.data.model.trending;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One element of the trends answer (the body is a one-element list).
 */
public class TrendingProduct {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<Result> result;

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }
}
