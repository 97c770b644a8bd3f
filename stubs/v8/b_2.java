// Stand-in for Firebase Remote Config: serves the in-app defaults; a fetch brings nothing new.
package v8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import w8.ConfigCache;

public class b_2 {
    public final Executor b = Runnable::run;
    /** defaults */
    public final ConfigCache e = new ConfigCache();
    public final w8.j_2 g = new w8.j_2(new ConfigCache(), e);
    public g_2 settings;

    /**
     * fetchAndActivate: there is no server, so nothing new is activated.
     */
    public Task<Boolean> a() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /**
     * getBoolean
     */
    public boolean c(String key) {
        String value = w8.j_2.f(g.c, key);
        if (value == null) {
            value = w8.j_2.f(g.d, key);
        }
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }
}
