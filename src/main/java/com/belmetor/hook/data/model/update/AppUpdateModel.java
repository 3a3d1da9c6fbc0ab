/*
 * Gson reads the update JSON into three fields, and each stays null when its key is absent.
 */
package com.belmetor.hook.data.model.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app-update JSON: the newest Android version code and the text to show.
 */
public class AppUpdateModel {

    @SerializedName("android_version_code")
    @Expose
    private Integer androidVersionCode;
    @SerializedName("android_title")
    @Expose
    private String androidTitle;
    @SerializedName("android_description")
    @Expose
    private String androidDescription;

    /**
     * This is a boxed Integer and is null when the JSON lacks android_version_code, so unboxing it
     * to an int throws a NullPointerException.
     */
    public Integer getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getAndroidTitle() {
        return androidTitle;
    }

    public String getAndroidDescription() {
        return androidDescription;
    }
}
