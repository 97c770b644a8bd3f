/*
 * Shows or hides the first data set of the GraphActivity chart when a switch changes, then updates
 * the axes and redraws with a 1000 ms animation along x.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.ixlatec.ppfdmeter.activity.GraphActivity;

public final class FirstSeriesToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * An instance of {@link GraphActivity}
     */
    public final GraphActivity activity;

    public FirstSeriesToggleListener(GraphActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        activity.chart.getLineData().getDataSetByIndex(0).setVisible(checked);
        activity.updateAxes();
        activity.chart.invalidate();
        activity.chart.animateX(1000);
    }
}
