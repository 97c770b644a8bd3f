// Declaration for measurement/MeasurementApiAdapter.java (library-internal).
package p4;

public class j1_2 implements Runnable {

    public j1_2(g2_2 engine, String str, int kind) {
    }

    @Override
    public void run() {
    }
}
