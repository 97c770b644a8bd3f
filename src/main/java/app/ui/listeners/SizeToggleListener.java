package app.ui.listeners;

import android.view.View;

import com.ixlatec.ppfdmeter.activity.SizeActivity;

/**
 * Toggles metric units on the size screen, then reloads the dimensions and resolutions.
 */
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
        SizeActivity s1 = activity;

        // Flip the metrics state
        s1.growArea.metric = !s1.growArea.metric;
        s1.refreshHeightText(true);
        s1.updateUnitLabels();

        // Update the grow area dimensions
        s1.growArea.width = s1.getCheckedChip(s1.leftChipGroup).getInputExtras(false).getInt("value");
        s1.growArea.length = s1.getCheckedChip(s1.rightChipGroup).getInputExtras(false).getInt("value");
        // Runs only after both dimensions are set.
        s1.refreshResolutions();
    }
}
