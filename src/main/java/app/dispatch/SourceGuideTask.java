/*
 * Runnable that logs the source_guide info event and then opens a dialog with the light source
 * guide title and text.
 */
package app.dispatch;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ixlatec.ppfdmeter.R;

import app.measure.AnalyticsLogger;

/**
 * Logs the info event and shows the light source and DLI guide. kind is kept but not used.
 */
public final class SourceGuideTask implements Runnable {

    public final Context context;
    public final AnalyticsLogger logger;

    /**
     * Which action to run
     */
    public final int kind;

    public SourceGuideTask(Context context, AnalyticsLogger logger, int kind) {
        this.kind = kind;
        this.context = context;
        this.logger = logger;
    }

    @Override
    public final void run() {
        logger.logInfoEvent("source_guide");
        // Built anew on each run; the OK button has no listener, so pressing it only closes the
        // dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.source_guide_title)
                .setMessage(R.string.source_guide_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
