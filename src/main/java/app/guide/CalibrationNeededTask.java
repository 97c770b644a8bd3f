/*
 * Runnable that logs the calibration_needed info event and then shows, in a dialog, the title and
 * text about whether calibration is needed.
 */
package app.guide;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ixlatec.ppfdmeter.R;

import app.measure.AnalyticsLogger;

/**
 * Logs the info event and shows the note on whether calibration is needed. kind is kept but not used.
 */
public final class CalibrationNeededTask implements Runnable {

    public final Context context;
    public final AnalyticsLogger logger;

    /**
     * Which action to run
     */
    public final int kind;

    public CalibrationNeededTask(Context context, AnalyticsLogger logger, int kind) {
        this.kind = kind;
        this.context = context;
        this.logger = logger;
    }

    @Override
    public final void run() {
        logger.logInfoEvent("calibration_needed");
        // The logging comes first, so the event is recorded even if showing the dialog fails. OK
        // has a null listener and only closes it.
        new AlertDialog.Builder(context)
                .setTitle(R.string.calibration_needed_title)
                .setMessage(R.string.calibration_needed_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
