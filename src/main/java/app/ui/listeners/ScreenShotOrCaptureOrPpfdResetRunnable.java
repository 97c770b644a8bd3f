/*
 * Dispatches one of three UI actions by kind on a stored target. Kind 4 opens the screenshot
 * screen from a BoardActivity. Kind 6 hands a GridMeasureDialog's tick count to its capture
 * callback and closes the dialog. Kind 7 writes the remote-config PPFD defaults into a
 * ThresholdSettingsDialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.activity.BoardActivity;
import com.ixlatec.ppfdmeter.activity.ScreenShotActivity;

import app.dialog.GridMeasureDialog;
import app.dialog.ThresholdSettingsDialog;

/**
 * Runs one UI action chosen by kind. The target must be the type that this kind's case casts it
 * to; any other kind does nothing.
 */
public final class ScreenShotOrCaptureOrPpfdResetRunnable implements Runnable {

    /**
     * One of the supported targets
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public ScreenShotOrCaptureOrPpfdResetRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Open the screenshot screen
            case 4 -> {
                BoardActivity board = (BoardActivity) target;
                // The board serves as the context of the intent, and the intent carries no extras.
                board.startActivity(new Intent(board, ScreenShotActivity.class));
            }

            // Delayed capture of the grid dialog
            case 6 -> {
                GridMeasureDialog gridDialog = (GridMeasureDialog) target;
                // The tick count at this moment is the captured value.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                // The callback reads the value back with getData().getInt("Capture").
                bundle.putInt("Capture", gridDialog.tickCount);
                message.setData(bundle);
                // The callback is called directly rather than sent through a handler. So the value
                // is delivered before the dismiss on the next line.
                gridDialog.captureCallback.handleMessage(message);
                gridDialog.dialog.dismiss();
            }

            // Reset the PPFD fields to the defaults
            case 7 -> {
                ThresholdSettingsDialog settings = (ThresholdSettingsDialog) target;
                // Only the input fields change here; each config integer is written as its decimal
                // text.
                settings.ppfdLowInput.setText(String.valueOf(PPFDApplication.configReader.getIntConfig("ppfd_good_low")));
                settings.ppfdHighInput.setText(String.valueOf(PPFDApplication.configReader.getIntConfig("ppfd_good_high")));
            }

            default -> {
            }
        }
    }
}
