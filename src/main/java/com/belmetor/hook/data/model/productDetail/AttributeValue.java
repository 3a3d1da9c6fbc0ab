/*
 * Maps one attribute entry: a name under "attribute_name" and its string values under
 * "attribute_value". With only the implicit no-argument constructor, Gson runs the initializer, so
 * a missing value array leaves an empty list rather than null.
 */
package com.belmetor.hook.data.model.productDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AttributeValue {

    @SerializedName("attribute_name")
    @Expose
    private String attributeName;
    @SerializedName("attribute_value")
    @Expose
    private List<String> attributeValue = new ArrayList<>();

    public String getAttributeName() {
        return attributeName;
    }

    public List<String> getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeValue(List<String> attributeValue) {
        this.attributeValue = attributeValue;
    }

}
