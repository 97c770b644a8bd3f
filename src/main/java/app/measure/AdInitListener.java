package app.measure;

import android.app.Activity;
import android.util.Log;

/**
 * Registered with the ads setup in AdBannerLoader; it only logs which activity finished setup.
 */
public final class AdInitListener implements h3.c_2 {
    final public Activity activity;
    public AdInitListener(Activity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void a(h3.b_2 status) {
        Log.i("b", "AdFactory: Ads initialized for " + activity.getLocalClassName());
    }
}
