// Stand-in for Firebase Remote Config: serves the in-app defaults; a fetch brings nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Executor b = Runnable::run;
    /** defaults */
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigGetParameterHandler g = new ConfigGetParameterHandler(new ConfigCacheClient(), e);
    public FirebaseRemoteConfigSettings settings;

    /**
     * There is no server, so nothing new is activated.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public boolean getBoolean(String key) {
        String value = ConfigGetParameterHandler.f(g.c, key);
        if (value == null) {
            value = ConfigGetParameterHandler.f(g.d, key);
        }
        // Only "true" in any case, or "1", counts as true. The library also accepts t, yes, y and
        // on.
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }
}
