// Stand-in for the AdMob initialization-complete adapter.
package i4;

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
        for (h3.c_2 listener : new ArrayList<>(settings.a)) {
            listener.a(settings.c());
        }
        settings.a.clear();
    }
}
