/*
 * Toggles the metric flag of the SizeActivity grow area, relabels the screen, rereads width and
 * length from the checked chips and then refreshes the resolutions.
 */
package app.ui.listeners;

import android.view.View;

import com.ixlatec.ppfdmeter.activity.SizeActivity;

public final class SizeToggleListener implements View.OnClickListener {

    /**
     * An instance of {@link SizeActivity}
     */
    public final SizeActivity activity;

    public SizeToggleListener(SizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flip the metrics state
        activity.growArea.metric = !activity.growArea.metric;
        activity.refreshHeightText(true);
        activity.updateUnitLabels();

        // Update the grow area dimensions
        activity.growArea.width = activity.getCheckedChip(activity.leftChipGroup).getInputExtras(false).getInt("value");
        activity.growArea.length = activity.getCheckedChip(activity.rightChipGroup).getInputExtras(false).getInt("value");
        activity.refreshResolutions();
    }
}
