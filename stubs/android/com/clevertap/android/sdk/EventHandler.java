// Stand-in for CleverTap's com.clevertap.android.sdk.EventHandler (CleverTapAPI.event): pushed
// events are dropped; nothing is kept or sent.
package com.clevertap.android.sdk;

import java.util.Map;

public class EventHandler {

    public void push(String eventName) {
    }

    public void push(String eventName, Map<String, Object> properties) {
    }
}
