// Stand-in for Firebase Remote Config's value lookup: activated values first, then the defaults.
package w8;

import android.util.Log;

public class j_2 {
    /** activated */
    public final ConfigCache c;
    /** defaults */
    public final ConfigCache d;

    public j_2(ConfigCache activated, ConfigCache defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /**
     * Reports a read of an activated value; nothing listens for it.
     */
    public void a(String key, e_2 container) {
    }

    public static e_2 b(ConfigCache cache) {
        return cache.container;
    }

    public static Long e(ConfigCache cache, String key) {
        String value = f(cache, key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    public static String f(ConfigCache cache, String key) {
        e_2 container = cache.container;
        if (container == null || !container.configs.has(key)) {
            return null;
        }
        return container.configs.optString(key);
    }

    public static void g(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No " + type + " value for key " + key);
    }
}
