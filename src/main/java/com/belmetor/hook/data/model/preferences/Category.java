/*
 * Maps one category choice, with its name, id, value and count. A flag records whether the user
 * picked it.
 */
package com.belmetor.hook.data.model.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category option; prefered tells whether the user chose it.
 */
public class Category {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * The JSON key is "is_prefered". The field is a boxed Boolean, null when the key is absent,
     * and unboxing that null in a condition throws NullPointerException.
     */
    @SerializedName("is_prefered")
    @Expose
    private Boolean prefered;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public Integer getCount() {
        return count;
    }

    public Boolean getPrefered() {
        return prefered;
    }
}
