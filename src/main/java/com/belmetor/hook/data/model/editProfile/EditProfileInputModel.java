/*
 * Request body for a profile edit. Gson writes the two passwords under the keys old_password and
 * new_password. All five fields are set once, in the constructor, and none has a getter.
 */
package com.belmetor.hook.data.model.editProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of editProfile.
 */
public class EditProfileInputModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("old_password")
    @Expose
    private String oldPassword;
    @SerializedName("new_password")
    @Expose
    private String newPassword;

    /**
     * The parameter order is name, email, gender, old password, new password. Swapping two
     * adjacent Strings here compiles but sends wrong values.
     */
    public EditProfileInputModel(String name, String email, String gender, String oldPassword, String newPassword) {
        this.name = name;
        this.email = email;
        this.gender = gender;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
