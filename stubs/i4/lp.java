// Stand-in for the AdMob flags.
package i4;

import android.content.Context;

public class lp {
    public static final gp<Boolean> i3 = new gp<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
