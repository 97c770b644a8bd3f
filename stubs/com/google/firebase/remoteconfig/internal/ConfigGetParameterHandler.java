// Stand-in for Firebase Remote Config's value lookup: activated values first, then the defaults.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

public class ConfigGetParameterHandler {
    /** activated */
    public final ConfigCacheClient c;
    /** defaults */
    public final ConfigCacheClient d;

    public ConfigGetParameterHandler(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /**
     * Reports a read of an activated value; nothing listens for it.
     */
    public void a(String key, ConfigContainer container) {
    }

    public static ConfigContainer b(ConfigCacheClient cache) {
        return cache.container;
    }

    public static Long e(ConfigCacheClient cache, String key) {
        String value = f(cache, key);
        if (value == null) {
            return null;
        }
        // Text such as "12.5" gives null here, while Firebase's JSON getLong would return 12.
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    public static String f(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.container;
        if (container == null || !container.configs.has(key)) {
            return null;
        }
        return container.configs.optString(key);
    }

    public static void g(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No " + type + " value for key " + key);
    }
}
