// Stand-in for MPAndroidChart's XAxis.
package c2;

public class i_2 extends AxisBase {
    public int E;
}
