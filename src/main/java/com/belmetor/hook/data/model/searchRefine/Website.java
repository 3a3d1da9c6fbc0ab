/*
 * Holds one website option in the search refine facets, listed under the websites key of this
 * package's Result. It carries a name, a preferred flag, a count, an id and a single value string,
 * and has a four-argument constructor for building entries in code.
 */
package com.belmetor.hook.data.model.searchRefine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Website {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed Boolean, so an absent key makes getIsPrefered return null rather than false.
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

    /**
     * Sets everything except count, which stays null until setCount is called.
     */
    public Website(String name, Boolean isPrefered, String id, String value) {
        this.name = name;
        this.isPrefered = isPrefered;
        this.id = id;
        this.value = value;
    }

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
