/*
 * Gson-mapped pair of strings, a security token and a token, under the keys security_token and
 * token. The single constructor sets both, and the setters can replace either afterwards.
 */
package com.belmetor.hook.data.model.forgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyTokenModel {

    @SerializedName("security_token")
    @Expose
    private String securityToken;

    @SerializedName("token")
    @Expose
    private String token;

    public VerifyTokenModel(String securityToken, String token) {
        this.securityToken = securityToken;
        this.token = token;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getToken() {
        return token;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
