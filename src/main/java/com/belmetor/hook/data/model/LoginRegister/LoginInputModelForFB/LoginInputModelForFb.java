/*
 * Holds the Facebook profile fields in one object that the constructor fills completely and only
 * getters read afterwards. The @SerializedName keys give the snake_case names used when the object
 * is turned into JSON, such as firstName becoming "first_name".
 */
package com.belmetor.hook.data.model.LoginRegister.LoginInputModelForFB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Facebook profile read after a Facebook login.
 */
public class LoginInputModelForFb {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    /**
     * All six parameters are Strings, so a swapped argument still compiles; keep the order email,
     * gender, first name, last name, access token, image URL.
     */
    public LoginInputModelForFb(String email, String gender, String firstName, String lastName, String accessToken, String imageUrl) {
        this.email = email;
        this.gender = gender;
        this.firstName = firstName;
        this.lastName = lastName;
        this.accessToken = accessToken;
        this.imageUrl = imageUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
