/*
 * Keeps a single process-wide holder of Google Analytics trackers: initialize stores a fresh
 * instance, getInstance returns it or throws, and get builds one tracker per Target on first
 * request and caches it in the map. All three are synchronized, so concurrent first calls for one
 * target on the same instance yield a single tracker.
 */
package com.belmetor.hook;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's Google Analytics trackers, one per target, each made on first use.
 * initialize(Context) must run before getInstance().
 */
public final class AnalyticsTrackers {

    public enum Target {
        APP
    }

    private static final String APP_TRACKING_ID = "YOUR_GA_TRACKING_ID";

    private static AnalyticsTrackers sInstance;

    private final Context mContext;
    private final Map<Target, Tracker> mTrackers = new HashMap<>();

    private AnalyticsTrackers(Context context) {
        // The application context outlives any screen, so the singleton holds no Activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        sInstance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return sInstance;
    }

    public synchronized Tracker get(Target target) {
        Tracker tracker = mTrackers.get(target);
        if (tracker == null) {
            // Each target's tracker is made with the same APP_TRACKING_ID; the Target only picks
            // the map slot it is cached under.
            tracker = GoogleAnalytics.getInstance(mContext).newTracker(APP_TRACKING_ID);
            mTrackers.put(target, tracker);
        }
        return tracker;
    }
}
