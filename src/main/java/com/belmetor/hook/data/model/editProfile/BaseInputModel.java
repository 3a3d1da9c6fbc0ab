/*
 * Gson-mapped body carrying an image string, a Facebook image URL and optionally a name, under the
 * JSON keys given by the annotations. The two constructors differ only in whether the name is set.
 */
package com.belmetor.hook.data.model.editProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseInputModel {

    @SerializedName("image_string")
    @Expose
    private String imageString;

    @SerializedName("facebook_image_url")
    @Expose
    private String facebookImageUrl;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Leaves name null, and with Gson's default settings a null field is left out of the written
     * JSON.
     */
    public BaseInputModel(String imageString, String facebookURL) {
        this.imageString = imageString;
        this.facebookImageUrl = facebookURL;
    }

    /**
     * Arguments come in the order name, image string, URL, which differs from the field order, so
     * swapped strings still compile.
     */
    public BaseInputModel(String name,String imageString, String facebookURL) {
        this.imageString = imageString;
        this.facebookImageUrl = facebookURL;
        this.name = name;
    }

    public String getFacebookImageUrl() {
        return facebookImageUrl;
    }

    public String getImageString() {
        return imageString;
    }

    public String getName() {
        return name;
    }

    public void setFacebookImageUrl(String facebookImageUrl) {
        this.facebookImageUrl = facebookImageUrl;
    }

    public void setImageString(String imageString) {
        this.imageString = imageString;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints all three fields, showing a missing value as the text null, e.g. name='null'.
     */
    @Override
    public String toString() {
        return "BaseInputModel{" +
                "imageString='" + imageString + '\'' +
                ", facebookImageUrl='" + facebookImageUrl + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
