// Declaration for measurement/MeasurementApiAdapter.java (library-internal).
package p4;

public class n0_2 {

    public n0_2() {
    }

    public String m0(long timeoutMs) {
        return null;
    }
}
