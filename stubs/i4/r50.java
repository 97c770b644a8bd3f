// Stand-in for the AdMob main-thread handler.
package i4;

import android.os.Handler;
import android.os.Looper;

public class r50 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
