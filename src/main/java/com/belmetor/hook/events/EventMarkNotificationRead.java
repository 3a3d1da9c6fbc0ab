/*
 * Wraps a single primitive read flag, which can never be null.
 */
package com.belmetor.hook.events;

public class EventMarkNotificationRead {
    public boolean isRead;

    public EventMarkNotificationRead(boolean isRead) {
        this.isRead = isRead;
    }
}
