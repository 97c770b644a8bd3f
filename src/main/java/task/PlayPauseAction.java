/*
 * Toggles PPDFActivity between paused and running by choosing the next UI state from its paused
 * flag.
 */
package task;

import com.ixlatec.ppfdmeter.activity.PPDFActivity;

/**
 * Pauses or resumes the recording of PPDFActivity. The target must be a PPDFActivity; kind is
 * kept but not used.
 */
public final class PlayPauseAction implements Runnable {

    /**
     * An instance of {@link PPDFActivity}
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public PlayPauseAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        PPDFActivity ppfd = (PPDFActivity) target;
        // When paused, it moves to state 2, the same state that LogoStopOrRecordToggleRunnable
        // uses to start recording. When running, it moves to state 3.
        if (ppfd.paused) {
            ppfd.setUiState(2);
        } else {
            ppfd.setUiState(3);
        }
    }
}
