// Stand-in for MPAndroidChart's Highlight.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final c2.j_2.a_2 axis;

    public Highlight(float x, float y, c2.j_2.a_2 axis) {
        this.axis = axis;
    }

    public c2.j_2.a_2 getAxis() {
        return axis;
    }
}
