// Stand-in for Firebase Remote Config's component: one FirebaseRemoteConfig per namespace.
package v8;

import java.util.HashMap;
import java.util.Map;

public class l_2 {
    private final Map<String, b_2> configs = new HashMap<>();

    public synchronized b_2 b(String namespace) {
        b_2 config = configs.get(namespace);
        if (config == null) {
            config = new b_2();
            configs.put(namespace, config);
        }
        return config;
    }
}
