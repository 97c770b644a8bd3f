// Declaration for app/dispatch/OnlineStateTracker.java (library-internal).
package bridge;

import android.util.Log;

public final class Logger {

    public static void log(int level, String tag, String format, Object... args) {
        String message = String.format(format, args);
        if (level == 2) {
            Log.w(tag, message);
        } else {
            Log.d(tag, message);
        }
    }
}
