// Stand-in for the AdMob initialization-complete adapter.
package i4;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class io {
    public final jo settings;

    public io(jo settings) {
        this.settings = settings;
    }

    /**
     * Marks setup done and tells each waiting listener.
     */
    public void complete() {
        settings.d = false;
        settings.e = true;
        for (OnInitializationCompleteListener listener : new ArrayList<>(settings.a)) {
            listener.onInitializationComplete(settings.c());
        }
        settings.a.clear();
    }
}
