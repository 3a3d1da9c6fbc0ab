// Stand-in for Google Analytics' com.google.android.gms.analytics.HitBuilders, under the short names
// the app calls: a = event hit (category, action, label), b = exception hit (description, fatal),
// c = screen-view hit. build() gives the hit's fields as a map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    static class Builder {
        final Map<String, String> fields = new HashMap<>();

        Builder(String hitType) {
            fields.put("hitType", hitType);
        }

        public Map<String, String> build() {
            return new HashMap<>(fields);
        }
    }

    public static class a extends Builder {
        public a() {
            super("event");
        }

        public a a(String category) {
            fields.put("category", category);
            return this;
        }

        public a b(String action) {
            fields.put("action", action);
            return this;
        }

        public a c(String label) {
            fields.put("label", label);
            return this;
        }
    }

    public static class b extends Builder {
        public b() {
            super("exception");
        }

        public b a(String description) {
            fields.put("description", description);
            return this;
        }

        public b a(boolean fatal) {
            fields.put("fatal", String.valueOf(fatal));
            return this;
        }
    }

    public static class c extends Builder {
        public c() {
            super("screenview");
        }
    }
}
