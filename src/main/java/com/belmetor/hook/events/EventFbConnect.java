/*
 * Records a user name and a Boolean connect flag. Both fields are package-private but can be read
 * and written through public accessors.
 */
package com.belmetor.hook.events;

public class EventFbConnect {
    String userName;
    /**
     * Boxed, so getFbConnectFlag returns null if the constructor received null.
     */
    Boolean fbConnectFlag;

    public EventFbConnect(String userName, Boolean fbConnectFlag) {
        this.userName = userName;
        this.fbConnectFlag = fbConnectFlag;
    }

    public Boolean getFbConnectFlag() {
        return fbConnectFlag;
    }

    public String getUserName() {
        return userName;
    }

    public void setFbConnectFlag(Boolean fbConnectFlag) {
        this.fbConnectFlag = fbConnectFlag;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
