/*
 * Holds a message string and an int type, both package-private and without accessors.
 */
package com.belmetor.hook.events;

public class EventError {
    String mMessage;
    int type;

    public EventError(String mMessage, int type) {
        this.mMessage = mMessage;
        this.type = type;
    }
}
