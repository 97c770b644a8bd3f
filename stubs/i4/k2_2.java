// Stand-in for the AdMob InitializationStatus.
package i4;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class k2_2 implements InitializationStatus {
    public final Object settings;
    public final int kind;

    public k2_2(Object settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }
}
