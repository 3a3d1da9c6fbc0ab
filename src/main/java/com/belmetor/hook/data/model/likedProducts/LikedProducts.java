/*
 * Gson-mapped response with an integer error code, a message and a result under the keys error,
 * message and result.
 */
package com.belmetor.hook.data.model.likedProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikedProducts {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Result is neither declared here nor imported, so the name resolves to a Result class in the
     * likedProducts package.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    /**
     * Needs all three values, because this class declares no other constructor.
     */
    public LikedProducts(Integer error, String message, Result result) {
        this.error = error;
        this.message = message;
        this.result = result;
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Result result) {
        this.result = result;
    }

}
