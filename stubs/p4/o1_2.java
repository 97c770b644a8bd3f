// Declaration for measurement/MeasurementApiAdapter.java (library-internal).
package p4;

public class o1_2 implements Runnable {

    public o1_2(g2_2 engine, n0_2 result) {
    }

    @Override
    public void run() {
    }
}
