// Stand-in for MPAndroidChart's AxisBase.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    public boolean r;
    public boolean s;
    public boolean q;
    /** granularity */
    public float p;
    /** null while unset */
    public Float maximum;
    /** null while unset */
    public Float minimum;

    /**
     * setAxisMaximum
     */
    public void f(float value) {
        maximum = value;
    }

    /**
     * setAxisMinimum
     */
    public void g(float value) {
        minimum = value;
    }
}
