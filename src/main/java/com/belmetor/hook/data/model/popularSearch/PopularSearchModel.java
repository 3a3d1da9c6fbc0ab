/*
 * Maps a popular-search response: an error code, a message and a plain list of strings under
 * "result".
 */
package com.belmetor.hook.data.model.popularSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularSearchModel {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Explicitly null, so getResult() returns null, not an empty list, when nothing sets it;
     * iterating over it unchecked throws NullPointerException.
     */
    @SerializedName("result")
    @Expose
    private List<String> result = null;

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getResult() {
        return result;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
