// Stand-in for FirebaseApp: the one default app and its components.
package h6;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private static final d_2 defaultApp = new d_2();

    public final Components d = new Components();

    /**
     * the default app
     */
    public static d_2 c() {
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
        public synchronized Object a(Class<?> type) {
            Object instance = instances.get(type);
            if (instance == null) {
                if (type == v8.l_2.class) {
                    instance = new v8.l_2();
                } else if (type == com.google.firebase.firestore.d_2.class) {
                    instance = new com.google.firebase.firestore.d_2();
                } else {
                    return null;
                }
                instances.put(type, instance);
            }
            return instance;
        }
    }
}
