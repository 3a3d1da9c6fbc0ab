// Stand-in for CleverTap's com.clevertap.android.sdk.EventHandler (CleverTapAPI.event): records each
// pushed event name with its properties; nothing is sent.
package com.clevertap.android.sdk;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventHandler {
    /** Pushed events in order: event name to its properties (empty when none were given). */
    public final List<Map.Entry<String, Map<String, Object>>> pushed =
            Collections.synchronizedList(new ArrayList<Map.Entry<String, Map<String, Object>>>());

    public void push(String eventName) {
        push(eventName, new HashMap<String, Object>());
    }

    public void push(String eventName, Map<String, Object> properties) {
        pushed.add(new AbstractMap.SimpleImmutableEntry<String, Map<String, Object>>(eventName,
                new HashMap<>(properties)));
    }
}
