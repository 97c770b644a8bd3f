/*
 * Runnable that calls setUiState with the fixed value 5 on the target activity when run, so that
 * call can be posted or passed wherever a Runnable is accepted.
 */
package action;

import com.ixlatec.ppfdmeter.activity.PPDFActivity;

/**
 * Stops the recording of PPDFActivity and clears the collected data. The target must be a
 * PPDFActivity; kind is kept but not used.
 */
public final class ResetAction implements Runnable {

    /**
     * An instance of {@link PPDFActivity}
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public ResetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast happens only at run time, so a target of another type fails here with
     * ClassCastException and not in the constructor.
     */
    @Override
    public final void run() {
        ((PPDFActivity) target).setUiState(5);
    }
}
