// Declaration for measurement/MeasurementApiAdapter.java (library-internal).
package p4;

import android.os.Bundle;

public class c1_2 implements Runnable {

    public c1_2(g2_2 engine, Bundle bundle, int kind) {
    }

    @Override
    public void run() {
    }
}
