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
        GridMeasureDialog dialog = owner;
        // The flag makes repeat taps no-ops: the four tasks are posted once, 1 s, 2 s, 3 s and 3.5
        // s after the first tap.
        if (!dialog.captureStarted) {
            dialog.activity.handler.postDelayed(new UiTask(dialog, 3), 1000L);
            dialog.activity.handler.postDelayed(new app.dispatch.UiTask(dialog, 4), 2000L);
            dialog.activity.handler.postDelayed(new DelayedTask(dialog, 4), 3000L);
            dialog.activity.handler.postDelayed(new ScreenShotOrCaptureOrPpfdResetRunnable(dialog, 6), 3500L);
            dialog.captureStarted = true;
        }
    }
}
