// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker: screen names and hits
// are dropped; nothing is kept or sent.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
