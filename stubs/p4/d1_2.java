// Declaration for measurement/MeasurementApiAdapter.java (library-internal).
package p4;

import android.os.Bundle;

public class d1_2 implements Runnable {

    public d1_2(g2_2 engine, String str, String str2, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
