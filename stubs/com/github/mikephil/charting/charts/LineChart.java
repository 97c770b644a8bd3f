// Stand-in for MPAndroidChart's LineChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends b2.a_2 {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d2.g_2 getLineData() {
        return data;
    }
}
