/*
 * Reloads one group of settings on a PPDFActivity from its preferences when a message names it
 * under "UPDATE": the source, the duration, or the four PPFD and DLI thresholds.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;

import java.util.Objects;

public final class SettingsUpdateHandler implements Handler.Callback {

    /**
     * An instance of {@link PPDFActivity}
     */
    public final PPDFActivity	activity;

    public SettingsUpdateHandler(PPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Objects.requireNonNull(activity);

        // Reload the setting named in the message
        Bundle bundle = message.peekData();
        if (bundle != null && bundle.containsKey("UPDATE")) {
            String key = bundle.getString("UPDATE");
            // An UPDATE entry whose value is not a non-null String throws here.
            Objects.requireNonNull(key);
            switch (key) {
                // Unknown keys change nothing but still count as handled.
                case "source" -> activity.ppfdSource = activity.prefs.getInt("PPFD_SOURCE", 0);
                case "duration" -> activity.duration = activity.prefs.getInt("PPFD_DURATION", 0);

                // Reload the thresholds, falling back to the configured defaults
                case "thresholds" -> {
                    // Each configReader fallback is evaluated on every reload, even when the
                    // preference exists, because Java evaluates arguments before the call.
                    activity.ppfdLowGood = activity.prefs.getInt("PPFD_LOW", PPFDApplication.configReader.getIntConfig("ppfd_good_low"));
                    activity.ppfdHighGood = activity.prefs.getInt("PPFD_HIGH", PPFDApplication.configReader.getIntConfig("ppfd_good_high"));
                    activity.dliLowGood = activity.prefs.getInt("DLI_LOW", PPFDApplication.configReader.getIntConfig("dli_good_low"));
                    activity.dliHighGood = activity.prefs.getInt("DLI_HIGH", PPFDApplication.configReader.getIntConfig("dli_good_high"));
                }
            }

            // true tells the Handler the message was consumed; without an UPDATE entry, false lets
            // the Handler process it itself.
            return true;
        }
        return false;
    }
}
