// Stand-in for FirebaseApp: the one default app and its components.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static final FirebaseApp defaultApp = new FirebaseApp();

    public final Components d = new Components();

    /**
     * Always returns the app, whereas the real method throws IllegalStateException when no default
     * app was initialized.
     */
    public static FirebaseApp getInstance() {
        return defaultApp;
    }

    /**
     * checkNotDeleted: the default app is never deleted.
     */
    public void a() {
    }

    public static class Components {
        private final Map<Class<?>, Object> instances = new HashMap<>();

        /**
         * One instance per component class, made on first request; null for a class it does not
         * provide.
         */
        public synchronized <T> T get(Class<T> type) {
            Object instance = instances.get(type);
            if (instance == null) {
                if (type == com.google.firebase.remoteconfig.RemoteConfigComponent.class) {
                    instance = new com.google.firebase.remoteconfig.RemoteConfigComponent();
                } else if (type == com.google.firebase.firestore.FirestoreMultiDbComponent.class) {
                    instance = new com.google.firebase.firestore.FirestoreMultiDbComponent();
                } else {
                    return null;
                }
                instances.put(type, instance);
            }
            return type.cast(instance);
        }
    }
}
