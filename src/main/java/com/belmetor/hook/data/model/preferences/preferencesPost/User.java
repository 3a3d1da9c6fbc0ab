/*
 * Wraps the chosen preference object under the "preference" key, set once through the constructor.
 */
package com.belmetor.hook.data.model.preferences.preferencesPost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user part of savePreference: the chosen preferences.
 */
public class User {

    @SerializedName("preference")
    @Expose
    private Preference preference;

    public User(Preference preference) {
        this.preference = preference;
    }

    public Preference getPreference() {
        return preference;
    }
}
