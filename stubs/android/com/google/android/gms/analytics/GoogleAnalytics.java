// Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics): hands out
// trackers and keeps their hits in memory; dispatching moves them to a sent list, nothing leaves.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    /** Hits sent through any tracker and not yet dispatched. */
    public final List<Map<String, String>> pendingHits = new ArrayList<>();
    /** Hits that dispatchLocalHits has handled. */
    public final List<Map<String, String>> dispatchedHits = new ArrayList<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    public synchronized void dispatchLocalHits() {
        dispatchedHits.addAll(pendingHits);
        pendingHits.clear();
    }

    synchronized void queue(Map<String, String> hit) {
        pendingHits.add(hit);
    }
}
