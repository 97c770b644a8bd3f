/*
 * Handles SizeActivity's width chips. The checked chip's "value" extra becomes the grow-area
 * width, and the right length chips are narrowed to that chip's position. The resolution choices
 * are then recomputed.
 */
package handlers;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixlatec.ppfdmeter.activity.SizeActivity;

/**
 * Takes the checked left chip as the grow-area width, then limits the right chips to lengths of at
 * least that size and refreshes the resolutions.
 */
public final class LeftGroupCheckListener implements ChipGroup.OnCheckedChangeListener {

    /**
     * An instance of {@link SizeActivity}
     */
    public final SizeActivity activity;

    public LeftGroupCheckListener(SizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        Chip c = group.findViewById(checkedId);
        // Null when the group reports View.NO_ID.
        if (c == null) {
            return;
        }
        activity.growArea.width = c.getInputExtras(false).getInt("value");
        // i is the chip's layout position, 0 to 4. Right chips below i are disabled and right
        // chip i is checked, which fires the right listener.
        int i = group.indexOfChild(c);
        // For example, i = 2 passes false, false, true, true, true, so right chips 0 and 1 are
        // disabled.
        activity.updateRightChips(i <= 0, i <= 1, i <= 2, i <= 3, true);
        // This runs after updateRightChips, so the width and the length set by the right listener
        // are both current.
        activity.refreshResolutions();
    }
}
