// Stand-in for CleverTap's com.clevertap.android.sdk.ActivityLifecycleCallback: registering
// watches nothing; nothing is kept or sent.
package com.clevertap.android.sdk;

import android.app.Application;

public class ActivityLifecycleCallback {

    public static void register(Application application) {
    }
}
