/*
 * Records a user name and a Gmail connect flag.
 */
package com.belmetor.hook.events;

public class EventGmailConnect {
    String userName;
    /**
     * Primitive boolean, so it defaults to false, and its getter uses the isX form rather than
     * getX.
     */
    boolean gmailConnectFlag;


    public EventGmailConnect(String userName, boolean gmailConnectFlag) {
        this.userName = userName;
        this.gmailConnectFlag = gmailConnectFlag;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isGmailConnectFlag() {
        return gmailConnectFlag;
    }

    public void setGmailConnectFlag(boolean gmailConnectFlag) {
        this.gmailConnectFlag = gmailConnectFlag;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
