/*
 * Runs one of two UI actions on a stored target. Kind 3 stops the logo view's animation on a
 * MainActivity. Kind 4 toggles recording on a PPDFActivity through setUiState.
 */
package app.ui.listeners;

import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;

/**
 * Runs one UI action chosen by kind. The target must be the type that this kind's case casts it
 * to; any other kind does nothing.
 */
public final class LogoStopOrRecordToggleRunnable implements Runnable {

    /**
     * One of the supported targets
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public LogoStopOrRecordToggleRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // End the logo spin
            case 3 -> ((MainActivity) target).logoView.clearAnimation();

            // Start recording, or stop it and show the graph
            case 4 -> {
                PPDFActivity ppfd = (PPDFActivity) target;
                // The recording flag picks the next state: not recording moves to UI state 2, and
                // recording moves to state 4. A target of the wrong type for the kind throws
                // ClassCastException when run.
                if (!ppfd.recording) {
                    ppfd.setUiState(2);
                } else {
                    ppfd.setUiState(4);
                }
            }

            default -> {
            }
        }
    }
}
