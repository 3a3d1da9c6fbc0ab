/*
 * Maps a product's shop name and shop URL from the host_name and host_url keys.
 */
package com.belmetor.hook.data.model.productDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shop a product comes from.
 */
public class Host {

    @SerializedName("host_name")
    @Expose
    private String hostName;
    @SerializedName("host_url")
    @Expose
    private String hostUrl;

    public String getHostName() {
        return hostName;
    }

    public String getHostUrl() {
        return hostUrl;
    }
}
