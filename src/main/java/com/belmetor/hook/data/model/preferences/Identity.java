/*
 * Maps one identity choice, with its name, id, value, count and a preferred flag. The choice can
 * also be built directly.
 */
package com.belmetor.hook.data.model.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One identity (gender) option.
 */
public class Identity {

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
     * This Boolean is boxed, so it is null when the key is absent. Check it before unboxing.
     */
    @SerializedName("is_prefered")
    @Expose
    private Boolean isPrefered;

    /**
     * Builds an option without a count, so getCount() returns null for objects made this way.
     */
    public Identity(String name, String id, String value, Boolean isPrefered) {
        this.name = name;
        this.id = id;
        this.value = value;
        this.isPrefered = isPrefered;
    }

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

    public Boolean getIsPrefered() {
        return isPrefered;
    }
}
