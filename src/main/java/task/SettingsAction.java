/*
 * Builds and shows the threshold settings dialog for the target activity. A
 * ThresholdSettingsDialog, wired to the activity's event logger and a SettingsUpdateHandler,
 * produces the AlertDialog, which is then styled and given a key listener before it is shown. The
 * constructor only stores its arguments, and all work happens in run.
 */
package task;

import androidx.appcompat.app.AlertDialog;

import com.ixlatec.ppfdmeter.R;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;

import app.dialog.ThresholdSaveKeyListener;
import app.dialog.ThresholdSettingsDialog;
import app.ui.listeners.SettingsUpdateHandler;

/**
 * Opens the settings dialog of PPDFActivity. The target must be a PPDFActivity; kind is kept but
 * not used.
 */
public final class SettingsAction implements Runnable {

    /**
     * An instance of {@link PPDFActivity}
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public SettingsAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        PPDFActivity ppfd = (PPDFActivity) target;
        ThresholdSettingsDialog settings = new ThresholdSettingsDialog(ppfd, ppfd.eventLogger, new SettingsUpdateHandler(ppfd));
        AlertDialog dialog = settings.create();
        // Dims the activity behind the dialog, on a scale from 0 (no dimming) to 1 (fully dark).
        dialog.getWindow().setDimAmount(0.8f);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The thresholds are checked and saved when back is released.
        dialog.setOnKeyListener(new ThresholdSaveKeyListener(settings));
        // Shown last, so the dim amount, the window animation and the key listener are all in
        // place the first time the dialog appears.
        dialog.show();
    }
}
