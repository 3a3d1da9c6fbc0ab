/*
 * Gson-mapped response with an integer error code, a message and a result object under the keys
 * error, message and result.
 */
package com.belmetor.hook.data.model.likeUnlike;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeOutputModel {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Result is neither declared in this file nor imported, so the name resolves to a Result class
     * in the likeUnlike package.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    /**
     * Sets all three fields, and no constructor takes fewer arguments.
     */
    public LikeOutputModel(Integer error, String message, Result result) {
        this.error = error;
        this.message = message;
        this.result = result;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

}
