// Stand-in for MPAndroidChart's YAxis.
package c2;

public class j_2 extends AxisBase {
    public final a_2 side;

    public j_2(a_2 side) {
        this.side = side;
    }

    public enum a_2 {
        LEFT,
        RIGHT
    }
}
