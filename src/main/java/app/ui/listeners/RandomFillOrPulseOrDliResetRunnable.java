/*
 * Dispatches one of three UI actions by kind on a stored target. Kind 2 fills a BoardActivity grid
 * with random readings and refreshes its stats. Kind 3 starts the info-button color animation and
 * reposts itself on the MainActivity handler. Kind 6 writes the remote-config DLI defaults into a
 * ThresholdSettingsDialog. Each repost reuses the same instance with the same target and kind, so
 * the kind 3 loop runs without new allocations.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;
import com.ixlatec.ppfdmeter.activity.BoardActivity;
import com.ixlatec.ppfdmeter.activity.MainActivity;

import app.dialog.ThresholdSettingsDialog;

/**
 * Runs one UI action chosen by kind. The target must be the type that this kind's case casts it
 * to; any other kind does nothing.
 */
public final class RandomFillOrPulseOrDliResetRunnable implements Runnable {

    /**
     * One of the supported targets
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public RandomFillOrPulseOrDliResetRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Fill the grid with random values
            case 2 -> {
                BoardActivity board = (BoardActivity) target;
                // Every child's tag must be a grid.PpfdTag. Each cell gets a whole number from 0
                // to ppfdHigh, and its label and background are redrawn.
                for (int i = 0; i < board.gridView.getChildCount(); i++) {
                    View child = board.gridView.getChildAt(i);
                    grid.PpfdTag cell = (grid.PpfdTag) child.getTag();
                    // Math.random() is in [0, 1), so multiplying by ppfdHigh + 1 and truncating
                    // gives 0 to ppfdHigh inclusive; with ppfdHigh 800, a draw of 0.9999 gives
                    // 800.
                    cell.value = (int) (Math.random() * (board.ppfdHigh + 1));
                    TextView tv = child.findViewById(R.id.textView);
                    tv.setText(board.formatCellLabel(cell));
                    child.findViewById(R.id.containerLayout).setBackgroundResource(cell.getBackgroundRes());
                }

                // The menu is hidden and the stats are refreshed once, after the loop, so the
                // stats reflect every new cell value rather than a partly filled grid.
                board.hideFabMenu();
                board.refreshStats();
            }

            // One pulse of the info button, repeated until the handler queue is cleared
            case 3 -> {
                MainActivity main = (MainActivity) target;
                main.colorAnimator.start();
                // This very instance is reposted, so each run schedules the next one 1500 ms
                // later.
                main.handler.postDelayed(this, 1500);
            }

            // Reset the DLI fields to the defaults
            case 6 -> {
                ThresholdSettingsDialog settings = (ThresholdSettingsDialog) target;
                // Only the input fields change here; each config integer is written as its decimal
                // text.
                settings.dliLowInput.setText(String.valueOf(PPFDApplication.configReader.getIntConfig("dli_good_low")));
                settings.dliHighInput.setText(String.valueOf(PPFDApplication.configReader.getIntConfig("dli_good_high")));
            }

            default -> {
            }
        }
    }
}
