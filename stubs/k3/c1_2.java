// Stand-in for the AdMob log.
package k3;

import android.util.Log;

public class c1_2 {
    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
