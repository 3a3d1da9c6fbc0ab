/*
 * Groups attribute entries under one name. The "attribute_value" key holds a list of
 * AttributeValue objects, each with its own name and string values, so one group can list several
 * named value sets.
 */
package com.belmetor.hook.data.model.productDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemAttributeDetail {

    @SerializedName("attribute_name")
    @Expose
    private String attributeName;
    @SerializedName("attribute_value")
    @Expose
    private List<AttributeValue> attributeValue = new ArrayList<>();

    /**
     * Gson instantiates through this constructor, which is why the list initializer takes effect
     * and an absent attribute_value key gives an empty list.
     */
    public ItemAttributeDetail() {
    }

    public String getAttributeName() {
        return attributeName;
    }

    public List<AttributeValue> getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeValue(List<AttributeValue> attributeValue) {
        this.attributeValue = attributeValue;
    }

}
