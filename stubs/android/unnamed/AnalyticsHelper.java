package unnamed;

/**
 * Stand-in for the analytics session the splash screen starts: an outside SDK; nothing is kept or
 * sent.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    public static void start(String id) {
    }
}
