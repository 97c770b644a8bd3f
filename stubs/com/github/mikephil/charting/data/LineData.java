// Stand-in for MPAndroidChart's LineData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {
    /** data sets */
    public final List<ILineDataSet> i;

    public LineData(List<ILineDataSet> dataSets) {
        this.i = dataSets;
    }

    /**
     * entry count of all sets
     */
    public int d() {
        int count = 0;
        for (ILineDataSet set : i) {
            count += set.getEntryCount();
        }
        return count;
    }
}
