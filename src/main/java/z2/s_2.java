package z2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.config.RemoteDefaults;
import app.measure.RemoteConfigHelper;

/**
 * Runs when the Remote Config fetch completes and fills the helper's lux-per-PPFD factors from the
 * in-app defaults, whatever the fetch's outcome.
 */
public final class s_2 implements OnCompleteListener {

    public final RemoteConfigHelper helper;

    public s_2(RemoteConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onComplete(Task task) {
        helper.doubleDefaults.putAll(RemoteDefaults.SOURCE_FACTORS);
    }
}
