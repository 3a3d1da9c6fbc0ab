/*
 * Gson model whose only top-level key is "data"; the profile fields sit inside it, so callers read
 * getData() first and check it for null.
 */
package com.belmetor.hook.data.model.LoginRegister.instagramModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of Instagram's users/self.
 */
public class InstagramModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Declared static, which lets Gson create it without an enclosing instance.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("username")
        @Expose
        private String username;
        /**
         * "full_name" and "profile_picture" map to fullName and profilePicture; a missing key
         * leaves the field null.
         */
        @SerializedName("full_name")
        @Expose
        private String fullName;
        @SerializedName("profile_picture")
        @Expose
        private String profilePicture;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getFullName() {
            return fullName;
        }

        public String getProfilePicture() {
            return profilePicture;
        }
    }
}
