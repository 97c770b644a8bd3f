// Stand-in for the AdMob SDK singleton.
package i4;

import android.content.Context;

public class k42 {
    public static k42 u;
    public Context context;

    public k42(int kind, Object value) {
    }

    public void k(Context context, Object value) {
        this.context = context;
    }
}
