/*
 * Handles a check change in SizeActivity's resolution chips. It stores the chip's "gridSize" extra
 * as the grow-area spacing and then pushes the resulting spacing into gridOptions.
 */
package callbacks;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixlatec.ppfdmeter.activity.SizeActivity;

/**
 * Takes the checked resolution chip as the grow-area spacing and passes the spacing on to the
 * board that the done button copies.
 */
public final class ResolutionCheckListener implements ChipGroup.OnCheckedChangeListener {

    /**
     * An instance of {@link SizeActivity}
     */
    public final SizeActivity activity;

    public ResolutionCheckListener(SizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        Chip c = group.findViewById(checkedId);
        // Null for View.NO_ID; the stored spacing is kept then.
        if (c != null) {
            activity.growArea.spacing = c.getInputExtras(false).getInt("gridSize");
        }
        // This runs even when no chip is checked, so gridOptions is then set to the stored
        // spacing.
        activity.gridOptions.setSpacing(activity.growArea.spacing);
    }
}
