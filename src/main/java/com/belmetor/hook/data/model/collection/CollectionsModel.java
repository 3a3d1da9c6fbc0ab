/*
 * Gson model wrapping error, message and the package's Result, which lists the collections and the
 * carousel count.
 */
package com.belmetor.hook.data.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of collection and paginated_collections.
 */
public class CollectionsModel {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Refers to the separate Result class of this package, since none is nested here.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }
}
