/*
 * Runnable that first logs an info event named calibration_guide and then shows a dialog with the
 * calibration guide title and text, whose only button is OK.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ixlatec.ppfdmeter.R;

import app.measure.AnalyticsLogger;

/**
 * Logs the info event and shows the calibration guide. kind is kept but not used.
 */
public final class CalibrationGuideTask implements Runnable {

    public final Context context;
    public final AnalyticsLogger logger;

    /**
     * Which action to run
     */
    public final int kind;

    public CalibrationGuideTask(Context context, AnalyticsLogger logger, int kind) {
        this.kind = kind;
        this.context = context;
        this.logger = logger;
    }

    @Override
    public final void run() {
        logger.logInfoEvent("calibration_guide");
        // A new dialog is built on every run, so two runs show two dialogs. The null listener
        // means OK just dismisses it.
        new AlertDialog.Builder(context)
                .setTitle(R.string.calibration_guide_title)
                .setMessage(R.string.calibration_guide_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
