/*
 * Runnable that logs the bluetooth_guide info event and then shows a dialog with the Bluetooth
 * meter guide title and text.
 */
package app.task;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ixlatec.ppfdmeter.R;

import app.measure.AnalyticsLogger;

/**
 * Logs the info event and shows the Bluetooth meter guide. kind is kept but not used.
 */
public final class BluetoothGuideTask implements Runnable {

    public final Context context;
    public final AnalyticsLogger logger;

    /**
     * Which action to run
     */
    public final int kind;

    public BluetoothGuideTask(Context context, AnalyticsLogger logger, int kind) {
        this.kind = kind;
        this.context = context;
        this.logger = logger;
    }

    @Override
    public final void run() {
        logger.logInfoEvent("bluetooth_guide");
        // A new dialog is created on every run. The OK button has no listener, so it only closes
        // the dialog and nothing else happens.
        new AlertDialog.Builder(context)
                .setTitle(R.string.bluetooth_guide_title)
                .setMessage(R.string.bluetooth_guide_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
