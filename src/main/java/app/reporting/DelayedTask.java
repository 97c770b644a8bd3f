/*
 * One Runnable class serves several screens. The constructor fixes a target and a kind, and run
 * switches on kind to act on that target, so the same class can be posted for different UI steps.
 * Each case casts target first, so a mismatched pair fails with ClassCastException when run, not
 * when built.
 */
package app.reporting;

import android.content.Intent;
import android.view.View;

import app.dialog.GridMeasureDialog;
import app.dialog.SensorDialog;

import com.ixlatec.ppfdmeter.activity.LuxActivity;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;
import com.ixlatec.ppfdmeter.activity.SubsActivity;

/**
 * Runs one UI action chosen by kind. The target must be the type that this kind's case casts it
 * to; any other kind does nothing.
 */
public final class DelayedTask implements Runnable {

    /**
     * One of the supported targets
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Show or hide the calibration controls
            case 1 -> {
                LuxActivity lux = (LuxActivity) target;
                // This toggles: GONE becomes VISIBLE, while VISIBLE or INVISIBLE becomes GONE.
                if (lux.calibrationLayout.getVisibility() == View.GONE) {
                    lux.calibrationLayout.setVisibility(View.VISIBLE);
                } else {
                    lux.calibrationLayout.setVisibility(View.GONE);
                }
            }

            // Open the PPFD screen
            case 2 -> {
                MainActivity main = (MainActivity) target;
                // The target activity also serves as the Context for the Intent.
                main.startActivity(new Intent(main, PPDFActivity.class));
            }

            // End the logo spin
            case 3 -> ((SubsActivity) target).logoView.clearAnimation();

            // Last step of the capture countdown
            case 4 -> {
                GridMeasureDialog dialog = (GridMeasureDialog) target;
                // Only the button text changes here; nothing else in the dialog is touched.
                dialog.captureLaterButton.setText(dialog.capturingText);
            }

            // Scan for the Bluetooth meter
            case 5 -> ((SensorDialog) target).startBluetoothScan();

            // Any other kind runs without effect or error, and target is never cast.
            default -> {
            }
        }
    }
}
