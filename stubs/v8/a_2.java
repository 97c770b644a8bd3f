// Stand-in for Firebase Remote Config's set-settings call.
package v8;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    public final b_2 config;
    public final g_2 settings;

    public a_2(b_2 config, g_2 settings, int kind) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
