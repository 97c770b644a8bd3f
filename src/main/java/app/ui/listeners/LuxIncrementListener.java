package app.ui.listeners;

import android.view.View;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.activity.LuxActivity;

/**
 * Listens for click events on the increment button and raises the calibration by one, up to 99
 */
public final class LuxIncrementListener implements View.OnClickListener {

    /**
     * An instance of {@link LuxActivity}
     */
    public final LuxActivity activity;

    public LuxIncrementListener(LuxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int raised = PPFDApplication.graphData.getCalibrationFactor() + 1;
        // Capped at 99: 98 becomes 99 and 99 stays 99. A value already above 99 drops to 99.
        PPFDApplication.graphData.setCalibrationFactor(Math.min(raised, 99));
        activity.refreshCalibrationText();
    }
}
