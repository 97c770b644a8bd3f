// Stand-in for MPAndroidChart's ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    void setVisible(boolean visible);

    void a(boolean enabled);

    int getEntryCount();
}
