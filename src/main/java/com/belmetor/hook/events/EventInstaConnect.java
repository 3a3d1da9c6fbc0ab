/*
 * Stores a user name and a Boolean connect flag in package-private fields with public getters and
 * setters.
 */
package com.belmetor.hook.events;

public class EventInstaConnect {
    String username;
    /**
     * Boxed, so getInstaConnectFlag returns null when the object was built with null.
     */
    Boolean instaConnectFlag;

    public EventInstaConnect(String username, Boolean instaConnectFlag) {
        this.username = username;
        this.instaConnectFlag = instaConnectFlag;
    }

    public Boolean getInstaConnectFlag() {
        return instaConnectFlag;
    }

    public String getUsername() {
        return username;
    }

    public void setInstaConnectFlag(Boolean instaConnectFlag) {
        this.instaConnectFlag = instaConnectFlag;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
