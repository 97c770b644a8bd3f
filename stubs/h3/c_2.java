// Stand-in for the AdMob OnInitializationCompleteListener.
package h3;

import com.google.android.gms.ads.initialization.InitializationStatus;

public interface c_2 {
    void a(InitializationStatus status);
}
