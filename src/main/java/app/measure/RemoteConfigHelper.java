/*
 * Sets up Firebase Remote Config and a Firebase user when built, then serves config values. The
 * constructor sets a one-hour minimum fetch interval and puts RemoteDefaults, converted to
 * strings, into remoteConfig.e. It then starts fetch-and-activate, signs in when no user is
 * present, attaches SourceFactorsListener to a second fetch-and-activate, and reads the force
 * update flags. None of these tasks is awaited, so forceUpdate reflects values that were already
 * active or the defaults, not the fetch just started. getIntConfig and getStringConfig look a key
 * up in handler.c, then handler.d, and fall back to 0 or an empty string.
 */
package app.measure;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import o4.jc_2;
import o4.qd;
import o4.xb_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p6.n0_2;

import r6.a0_2;
import r6.f0_2;
import r6.w_2;

import com.google.android.gms.tasks.Tasks;

import app.config.RemoteDefaults;

public class RemoteConfigHelper {
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Fixed at construction from either flag; a later fetch does not change it.
     */
    public final boolean forceUpdate;
    final public Map<Integer,Double> doubleDefaults = new HashMap<>();
    public FirebaseFirestore firestore;
    public FirebaseAuth auth;
    public RemoteConfigHelper() {
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // With 3600 s, repeat fetches within an hour are served from the cache.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings confSettings = new FirebaseRemoteConfigSettings(settingsBuilder,null);
        FirebaseRemoteConfig remoteConfig = getRemoteConfig();
        Executor executor = remoteConfig.b;
        // Tasks.call runs the callable on remoteConfig's executor, and its task is not awaited.
        Tasks.call(executor, new v8.a_2(remoteConfig, confSettings, 0));
        remoteConfig = getRemoteConfig();

        Map<String, Object> defaultsMap = RemoteDefaults.DEFAULTS;
        Objects.requireNonNull(remoteConfig);
        HashMap hashMap = new HashMap();
        // byte[] values become strings in the platform default charset, and any other value uses
        // toString, so 5 becomes "5".
        for (Map.Entry entry : defaultsMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put((String) entry.getKey(), new String((byte[]) value));
                continue;
            }
            hashMap.put((String) entry.getKey(), value.toString());
        }
        try {
            JSONObject configsJson = new JSONObject(hashMap);
            Date date = ConfigContainer.f;
            new JSONObject();
            JSONArray experiments = new JSONArray();
            JSONObject metadataJson = new JSONObject();
            // The task returned by put is not awaited.
            com.google.android.gms.tasks.Task putTask = remoteConfig.e.put(new ConfigContainer(configsJson, date, experiments, metadataJson));
            putTask.onSuccessTask(z2.l_2.t);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult((Object) null);
        }
        // This first fetchAndActivate has no listener; only the call further down reports to
        // SourceFactorsListener.
        getRemoteConfig().fetchAndActivate();

        if (auth == null) {
            auth = FirebaseAuth.getInstance();
        }
        FirebaseUser user = auth.f;
        // Sign-in is attempted only when no user is signed in, and either path below ends with
        // SignInLogger.INSTANCE as the completion listener.
        if (user == null) {
            Log.d("USER_TAG","adding user");

            if (auth == null) {
                auth = FirebaseAuth.getInstance();
            }
            com.google.android.gms.tasks.Task task;
            FirebaseUser currentUser = auth.f;
            // With no current user, or when it is not anonymous, a new sign-in request is sent. Otherwise
            // B is cleared on the existing user and a completed task is used.
            if (currentUser == null || !currentUser.isAnonymous()) {
                xb_2 authApi = auth.e;
                FirebaseApp firebaseApp = auth.a;
                n0_2 signInCallback = new n0_2(auth);
                String tenantId = auth.i;
                Objects.requireNonNull(authApi);
                qd<Object, w_2> signInRequest = new jc_2(tenantId);
                signInRequest.e(firebaseApp);
                signInRequest.c(signInCallback);
                task = authApi.a(signInRequest);
            } else {
                f0_2 anonymousUser = (f0_2) auth.f;
                anonymousUser.B = false;
                task = Tasks.forResult(new a0_2(anonymousUser));
            }
            task.addOnCompleteListener(SignInLogger.INSTANCE);
        } else {
            Log.d("USER_TAG","user found: " + (user.getUid()));
        }

        getRemoteConfig().fetchAndActivate().addOnCompleteListener(new SourceFactorsListener(this));

        // Read right after fetchAndActivate is started, before that fetch can complete.
        boolean forceUpdate42 = this.getRemoteConfig().getBoolean("force_update_42");
        boolean forceUpdateDefault = this.getRemoteConfig().getBoolean(RemoteDefaults.FORCE_UPDATE_KEY);


        // Either key being true forces the update.
        forceUpdate = forceUpdate42 || forceUpdateDefault;
    }

    /**
     * The long value is cast to int, so anything outside the int range wraps: 4294967297 becomes
     * 1. A key found in neither place gives 0.
     */
    public int getIntConfig(final String key) {
        ConfigGetParameterHandler handler = getRemoteConfig().g;
        Long n = ConfigGetParameterHandler.e(handler.c, key);
        long val;
        if (n != null) {
            handler.a(key, ConfigGetParameterHandler.b(handler.c));
            val = n;
        } else {
            n = ConfigGetParameterHandler.e(handler.d, key);
            if (n != null) {
                val = n;
            } else {
                ConfigGetParameterHandler.g(key, "Long");
                val = 0L;
            }
        }
        return (int)val;
    }



    /**
     * Lazily gets the instance for the "firebase" namespace from the default FirebaseApp, then
     * reuses it.
     */
    public final FirebaseRemoteConfig getRemoteConfig() {
        if (remoteConfig == null) {
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.a();
            RemoteConfigComponent configComponent = firebaseApp.d.get(RemoteConfigComponent.class);
            remoteConfig = configComponent.get("firebase");
        }
        return remoteConfig;
    }

    public String getStringConfig(final String key) {
        ConfigGetParameterHandler handler = getRemoteConfig().g;
        String value = ConfigGetParameterHandler.f(handler.c, key);
        if (value != null) {
            handler.a(key, ConfigGetParameterHandler.b(handler.c));
        } else {
            value = ConfigGetParameterHandler.f(handler.d, key);
            if (value == null) {
                ConfigGetParameterHandler.g(key, "String");
                value = "";
            }
        }
        // Literal backslash-n pairs in the value become real line breaks, so a value stored as
        // a\nb spans two lines.
        return value.replace("\\n","\n");
    }

}
