/*
 * Blocks the back key on the grid dialog while a capture is running.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final GridMeasureDialog owner;

    public DialogKeyListener(GridMeasureDialog dialog) {
        owner = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

        boolean idle = !owner.captureStarted;

        // Returning true on the back release marks the key as handled, so the dialog is not
        // cancelled mid-capture; other keys and actions pass through.
        return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
                ? !idle
                : false;
    }
}
