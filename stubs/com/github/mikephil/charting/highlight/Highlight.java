// Stand-in for MPAndroidChart's Highlight.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {
    private final YAxis.AxisDependency axis;

    public Highlight(float x, float y, YAxis.AxisDependency axis) {
        // x and y are dropped and only the axis is kept, unlike the library's Highlight.
        this.axis = axis;
    }

    public YAxis.AxisDependency getAxis() {
        return axis;
    }
}
