/*
 * Starts SizeActivity using the PPDFActivity held in target as context; the intent carries no
 * extras.
 */
package task;

import android.content.Intent;

import com.ixlatec.ppfdmeter.activity.PPDFActivity;
import com.ixlatec.ppfdmeter.activity.SizeActivity;

/**
 * Opens the grow-area screen from PPDFActivity. The target must be a PPDFActivity; kind is kept
 * but not used.
 */
public final class MapAction implements Runnable {

    /**
     * An instance of {@link PPDFActivity}
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public MapAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any other target type throws ClassCastException at this cast.
        PPDFActivity ppfd = (PPDFActivity) target;
        ppfd.startActivity(new Intent(ppfd, SizeActivity.class));
    }
}
