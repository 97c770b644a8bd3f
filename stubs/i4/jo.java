// Stand-in for the AdMob settings singleton: initialization completes at once.
package i4;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

public class jo {
    private static final jo instance = new jo();

    /** lock */
    public final Object b = new Object();
    /** setup running */
    public boolean d;
    /** setup done */
    public boolean e;
    /** listeners waiting for setup */
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object f = new Object();
    public InitializationStatus g = new k2_2(this, 0);
    public final Remote c = new Remote();
    public Context context;

    public static jo a() {
        return instance;
    }

    public InitializationStatus c() {
        return g;
    }

    public void d(Context context) {
        this.context = context;
    }

    /**
     * version text
     */
    public String b() {
        return "0";
    }

    public static class Remote {
        public io adapter;

        public void C3(io adapter) {
            this.adapter = adapter;
        }

        public void H0(ey ey) {
        }

        /**
         * initialize: nothing to set up, so it completes at once.
         */
        public void b() {
            adapter.complete();
        }

        public void E3(String id, IObjectWrapper wrapper) {
        }
    }
}
