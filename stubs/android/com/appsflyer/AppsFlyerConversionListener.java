// Stand-in for AppsFlyer's com.appsflyer.AppsFlyerConversionListener: receives attribution results.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onInstallConversionDataLoaded(Map<String, String> conversionData);

    void onAttributionFailure(String errorMessage);
}
