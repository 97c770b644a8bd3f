// Stand-in for MPAndroidChart's AxisBase.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    public boolean r;
    public boolean s;
    public boolean q;
    public float granularity;
    /** null while unset */
    public Float maximum;
    /** null while unset */
    public Float minimum;

    /**
     * Stores the value only; MPAndroidChart also enables granularity here.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    public void setAxisMinimum(float min) {
        minimum = min;
    }
}
