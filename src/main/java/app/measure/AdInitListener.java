/*
 * Callback given to the ads SDK that only logs, with the Activity's class name relative to its
 * package, once initialisation completes; it keeps a strong reference to that Activity.
 */
package app.measure;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    final public Activity activity;
    public AdInitListener(Activity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.i("AdInitListener", "AdFactory: Ads initialized for " + activity.getLocalClassName());
    }
}
