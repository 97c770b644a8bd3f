// Stand-in for MPAndroidChart's YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
