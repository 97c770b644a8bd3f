/*
 * Starts the grid capture once, on a tap of the dialog's later button, by scheduling four tasks on
 * the activity's handler at fixed delays after the tap.
 */
package app.dialog;

import android.view.View;

import app.reporting.DelayedTask;
import app.task.UiTask;
import app.ui.listeners.ScreenShotOrCaptureOrPpfdResetRunnable;

public final class DialogClickListener implements View.OnClickListener {

    public final GridMeasureDialog owner;

    public DialogClickListener(GridMeasureDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The flag makes repeat taps do nothing, and while it is set the key listener swallows the
        // back key.
        if (!owner.captureStarted) {
            owner.activity.handler.postDelayed(new UiTask(owner, 3), 1000L);
            owner.activity.handler.postDelayed(new app.dispatch.UiTask(owner, 4), 2000L);
            owner.activity.handler.postDelayed(new DelayedTask(owner, 4), 3000L);
            owner.activity.handler.postDelayed(new ScreenShotOrCaptureOrPpfdResetRunnable(owner, 6), 3500L);
            owner.captureStarted = true;
        }
    }
}
