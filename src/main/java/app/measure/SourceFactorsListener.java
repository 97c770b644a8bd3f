/*
 * Completion hook for the config fetch. It copies every SOURCE_FACTORS entry, keyed by source
 * index, into helper.doubleDefaults.
 */
package app.measure;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.config.RemoteDefaults;

/**
 * Runs when the Remote Config fetch completes and fills the helper's lux-per-PPFD factors from the
 * in-app defaults, whatever the fetch's outcome.
 */
public final class SourceFactorsListener implements OnCompleteListener {

    public final RemoteConfigHelper helper;

    public SourceFactorsListener(RemoteConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onComplete(Task task) {
        // The task is never inspected, so a failed fetch also copies the factors, and a repeated
        // completion copies the same values again.
        helper.doubleDefaults.putAll(RemoteDefaults.SOURCE_FACTORS);
    }
}
