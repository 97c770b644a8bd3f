// Declaration for measurement/MeasurementApiAdapter.java (library-internal).
package p4;

public class i1_2 implements Runnable {

    public i1_2(g2_2 engine, String str) {
    }

    @Override
    public void run() {
    }
}
