// Stand-in for MPAndroidChart's Utils.
package l2;

import android.content.res.Resources;

public class f_2 {
    /**
     * dp to pixels
     */
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
