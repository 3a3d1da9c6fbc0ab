// Stand-in for AppsFlyer (com.appsflyer.AppsFlyerLib): starting tracking keeps and sends nothing.
// The short-named static members are the ones the library's AppsFlyerLib$3 uses: ˏॱ the
// conversion listener, ˋ caching a value in the library's preferences, access$7100 handing
// attribution data to the listener.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    static AppsFlyerConversionListener ˏॱ;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void startTracking(Application application, String key) {
    }

    public void setGCMProjectNumber(Context context, String projectNumber) {
    }

    static void ˋ(Context context, String key, String value) {
        context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void access$7100(Map<String, String> conversionData) {
        if (ˏॱ != null) {
            ˏॱ.onInstallConversionDataLoaded(conversionData);
        }
    }
}
