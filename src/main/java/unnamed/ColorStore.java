package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last product colours shown, by key (COLOR1 for a one-colour product, COLOR2 and COLOR3
 * for a two-colour one).
 */
public final class ColorStore {

    private static final Map<String, String> COLORS = new HashMap<>();

    private ColorStore() {
    }

    public static synchronized void save(String key, String color) {
        COLORS.put(key, color);
    }
}
