/*
 * Gson-mapped request body that wraps one device record under the "user_device" key, carrying the
 * platform, registration token and device id as strings. Callers build a UserDevice with its
 * three-argument constructor and pass it to the outer constructor. Serialization then nests the
 * pair as {"user_device":{"platform":...,"registration_token":...,"device_id":...}}.
 */
package com.belmetor.hook.data.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcmInputModel {

    @SerializedName("user_device")
    @Expose
    private UserDevice userDevice;

    public FcmInputModel(UserDevice userDevice) {
        this.userDevice = userDevice;
    }

    public UserDevice getUserDevice() {
        return userDevice;
    }

    public void setUserDevice(UserDevice userDevice) {
        this.userDevice = userDevice;
    }
    /**
     * Static nested, so it can be created without an outer instance; neither class declares a
     * no-arg constructor.
     */
    public static class UserDevice {

        @SerializedName("platform")
        @Expose
        private String platform;
        @SerializedName("registration_token")
        @Expose
        private String registrationToken;
        @SerializedName("device_id")
        @Expose
        private String deviceId;

        public UserDevice(String platform, String registrationToken, String deviceId) {
            this.platform = platform;
            this.registrationToken = registrationToken;
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getPlatform() {
            return platform;
        }

        public String getRegistrationToken() {
            return registrationToken;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setRegistrationToken(String registrationToken) {
            this.registrationToken = registrationToken;
        }

        /**
         * Prints all three values in single quotes, including the registration token; a null field
         * prints as null.
         */
        @Override
        public String toString() {
            return "UserDevice{" +
                    "platform='" + platform + '\'' +
                    ", registrationToken='" + registrationToken + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    '}';
        }
    }

}
