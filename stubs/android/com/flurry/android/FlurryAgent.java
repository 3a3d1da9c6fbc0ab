// Stand-in for Flurry (com.flurry.android.FlurryAgent): records sessions and logged events in
// memory; nothing is sent.
package com.flurry.android;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlurryAgent {
    /** Logged events in order: event name to its parameters (empty when none were given). */
    public static final List<Map.Entry<String, Map<String, String>>> EVENTS =
            Collections.synchronizedList(new ArrayList<Map.Entry<String, Map<String, String>>>());
    /** Names of events logged as timed. */
    public static final List<String> TIMED_EVENTS = Collections.synchronizedList(new ArrayList<String>());

    static String apiKey;
    static int openSessions;
    static boolean logEnabled;
    static boolean logEvents;
    static int logLevel;

    public static void init(Context context, String key) {
        apiKey = key;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setLogEvents(boolean enabled) {
        logEvents = enabled;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static synchronized void onStartSession(Context context, String key) {
        apiKey = key;
        openSessions++;
    }

    public static synchronized void onEndSession(Context context) {
        if (openSessions > 0) {
            openSessions--;
        }
    }

    public static void logEvent(String eventName) {
        logEvent(eventName, new HashMap<String, String>(), false);
    }

    public static void logEvent(String eventName, Map<String, String> parameters) {
        logEvent(eventName, parameters, false);
    }

    public static void logEvent(String eventName, Map<String, String> parameters, boolean timed) {
        EVENTS.add(new AbstractMap.SimpleImmutableEntry<String, Map<String, String>>(eventName,
                new HashMap<>(parameters)));
        if (timed) {
            TIMED_EVENTS.add(eventName);
        }
    }
}
