// Stand-in for Firebase Remote Config's set-settings call.
package v8;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    public final FirebaseRemoteConfig config;
    public final FirebaseRemoteConfigSettings settings;

    public a_2(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings, int kind) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Firebase persists these settings, but here they are only kept in this field.
        config.settings = settings;
        return null;
    }
}
