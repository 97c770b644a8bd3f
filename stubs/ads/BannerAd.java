// Stand-in for the AdMob AdView (same stand-in as d3.g_2, with pause/destroy).
package ads;

import android.content.Context;

public class BannerAd extends d3.g_2 {

    public BannerAd(Context context) {
        super(context);
    }

    public void pause() {
        a();
    }

    public void destroy() {
        request = null;
        removeAllViews();
    }
}
