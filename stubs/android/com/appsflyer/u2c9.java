// Stand-in for AppsFlyer's obfuscated com.appsflyer.u2c9, only for its callback interface a, which
// the library's own AppsFlyerLib$3 (kept in the app tree) implements: one method for an attribution
// error, one for an attribution result.
package com.appsflyer;

import java.util.Map;

final class u2c9 {
    interface a {
        void ˎ(String error);

        void ˎ(Map<String, String> result);
    }
}
