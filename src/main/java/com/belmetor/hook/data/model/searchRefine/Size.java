/*
 * Holds one size option in the search refine facets, listed under the sizes key of this package's
 * Result. It carries a name, a preferred flag, a count, an id and a single value string, with only
 * the implicit no-argument constructor.
 */
package com.belmetor.hook.data.model.searchRefine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Size {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * isPrefered and count are boxed, so absent keys leave them null and unboxing them unchecked
     * throws NullPointerException.
     */
    @SerializedName("is_prefered")
    @Expose
    private Boolean isPrefered;
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;

    public Integer getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsPrefered() {
        return isPrefered;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPrefered(Boolean isPrefered) {
        this.isPrefered = isPrefered;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
