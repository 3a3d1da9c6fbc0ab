package unnamed;

/**
 * Stand-in for the analytics session the splash screen starts: records the app id it was started
 * with; nothing is sent.
 */
public final class AnalyticsHelper {

    private static String appId;

    private AnalyticsHelper() {
    }

    public static synchronized void start(String id) {
        appId = id;
    }
}
