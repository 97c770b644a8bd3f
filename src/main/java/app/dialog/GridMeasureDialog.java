/*
 * Builds the grid-measure dialog from a layout, wires its capture and later buttons, and, once
 * shown, refreshes the PPFD display every second from the app's graph data. DialogClickListener
 * and DialogKeyListener share this builder's captureStarted flag, and both the click listener and
 * the update loop post their work to the activity's handler. showDialog must be used to create and
 * show the dialog, because it sets the dialog field, the key listener and the repeating update.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;
import com.ixlatec.ppfdmeter.activity.BoardActivity;
import com.ixlatec.ppfdmeter.widget.PPFDDisplay;

import app.ui.listeners.DialogOrSizeClickListener;

public class GridMeasureDialog extends AlertDialog.Builder {
    /**
     * Null until showDialog runs.
     */
    public AlertDialog dialog;

    public final Handler.Callback captureCallback;
    public Runnable pendingRunnable;
    public boolean captureStarted = false;
    public int tickCount = 0;
    public final int rows, columns, pointCount;

    public final ConstraintLayout ppfdContainer;
    public final MaterialButton captureLaterButton;
    public final PPFDDisplay ppfdDisplay;

    public final String capturePrompt1, capturePrompt2, capturePrompt3;
    public final String capturingText;

    public final BoardActivity activity;

    public GridMeasureDialog(Context context, int gridRows, int gridCols, int captureMode,
            Handler.Callback callback) {
        super(context);

        // The context must be a BoardActivity or this cast throws ClassCastException; its handler
        // carries the dialog's timed work.
        activity = (BoardActivity) context;
        rows = gridRows;
        columns = gridCols;
        pointCount = captureMode;
        captureCallback = callback;

        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_grid_measure, null);

        capturePrompt1 = context.getString(R.string.capture_later, "1");
        capturePrompt2 = context.getString(R.string.capture_later, "2");
        capturePrompt3 = context.getString(R.string.capture_later, "3");
        capturingText = context.getString(R.string.capturing);

        ppfdContainer = (ConstraintLayout) contentView.findViewById(R.id.PPFDContainer);
        ppfdDisplay = (PPFDDisplay) contentView.findViewById(R.id.PPFDDisplay);
        Button captureButton = (MaterialButton) contentView.findViewById(R.id.captureButton);
        captureLaterButton = (MaterialButton) contentView.findViewById(R.id.captureLaterButton);

        captureLaterButton.setText(capturePrompt3);

        captureButton.setOnClickListener(new DialogOrSizeClickListener(this, 1));

        captureLaterButton.setOnClickListener(new DialogClickListener(this));

        setView(contentView);
    }

    /**
     * Shows the dialog and updates the live reading once a second while it is showing; tickCount
     * holds the latest value for the capture.
     */
    public void showDialog() {
        dialog = create();
        dialog.setOnKeyListener(new DialogKeyListener(this));
        dialog.setCanceledOnTouchOutside(false);
        // Stops the repeating update on dismissal; the lambda reads the field at dismiss time, so
        // it sees the runnable assigned below.
        dialog.setOnDismissListener(d -> activity.handler.removeCallbacks(pendingRunnable));
        dialog.show();

        // rows, columns and pointCount hold the source index and the good range.
        pendingRunnable = () -> {
            tickCount = ppfdDisplay.updatePpfd(PPFDApplication.graphData.drainSampleRate(), rows, columns, pointCount);
            if (dialog.isShowing()) {
                // Reposts through the field, since a lambda cannot refer to itself; the isShowing
                // check ends the loop once the dialog is gone.
                activity.handler.postDelayed(pendingRunnable, 1000);
            }
        };
        // The first reading arrives one second after the dialog appears, not at once.
        activity.handler.postDelayed(pendingRunnable, 1000);
    }
}
