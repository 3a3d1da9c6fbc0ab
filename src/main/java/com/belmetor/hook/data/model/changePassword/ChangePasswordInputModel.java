/*
 * Request body with the two passwords at the top level, e.g.
 * {"old_password":"...","new_password":"..."}, without the "user" wrapper the sign-in body uses.
 */
package com.belmetor.hook.data.model.changePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of changePassword.
 */
public class ChangePasswordInputModel {

    @SerializedName("old_password")
    @Expose
    private String oldPassword;
    @SerializedName("new_password")
    @Expose
    private String newPassword;

    public ChangePasswordInputModel(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
