// Stand-in for the AdMob AdView: shows nothing and loads nothing.
package d3;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public e_2 request;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /**
     * loadAd: keeps the request; no ad is fetched, so no child view is added.
     */
    public void b(e_2 request) {
        this.request = request;
    }

    /**
     * pause
     */
    public void a() {
    }
}
