package app.ui.listeners;

import android.view.View;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.activity.LuxActivity;

/**
 * Listens for click events on the decrement button and lowers the calibration by one, down to -99
 */
public final class LuxDecrementListener implements View.OnClickListener {

    /**
     * An instance of {@link LuxActivity}
     */
    public final LuxActivity activity;

    public LuxDecrementListener(LuxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int lowered = PPFDApplication.graphData.getCalibrationFactor() - 1;
        // Floored at -99: -98 becomes -99 and -99 stays -99. A value already below -99 rises to
        // -99.
        PPFDApplication.graphData.setCalibrationFactor(Math.max(lowered, -99));
        activity.refreshCalibrationText();
    }
}
