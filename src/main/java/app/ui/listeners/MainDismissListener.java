package app.ui.listeners;

import android.content.DialogInterface;

import com.ixlatec.ppfdmeter.activity.MainActivity;

/**
 * Implements {@link DialogInterface.OnDismissListener} to update the sensor icon
 * when the dialog is dismissed
 */
public final class MainDismissListener implements DialogInterface.OnDismissListener {

    /**
     * An instance of {@link MainActivity}
     */
    public final MainActivity activity;

    public MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Refreshes the icon on every dismissal, however the dialog was closed.
        activity.updateSensorIcon();
    }
}
