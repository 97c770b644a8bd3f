/*
 * Reacts to a check change in SizeActivity's right chip group. The checked chip's int extra
 * "value" becomes the grow-area length, and the resolutions are then recomputed for the new size.
 */
package app.ui.listeners;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixlatec.ppfdmeter.activity.SizeActivity;

/**
 * Takes the checked right chip as the grow-area length and refreshes the resolutions.
 */
public final class RightGroupCheckListener implements ChipGroup.OnCheckedChangeListener {

    /**
     * An instance of {@link SizeActivity}
     */
    public final SizeActivity activity;

    public RightGroupCheckListener(SizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        Chip c = group.findViewById(checkedId);
        // Null when the group reports View.NO_ID.
        if (c == null) {
            return;
        }
        // refreshResolutions must follow this assignment so the offered resolutions match the new
        // length.
        activity.growArea.length = c.getInputExtras(false).getInt("value");
        activity.refreshResolutions();
    }
}
