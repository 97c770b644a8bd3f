/*
 * Listens for key events on a sensor dialog. Releasing the back key unregisters the owner's sensor
 * receiver from the status broadcaster when the owner's flag shows it is registered, then
 * dismisses the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ixlatec.ppfdmeter.PPFDApplication;

public class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final SensorDialog owner;

    public BackKeyDismissListener(SensorDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (owner.receiverRegistered.get()) {
                PPFDApplication.getStatusBroadcaster().unregisterReceiver(owner.sensorReceiver);
            }
            owner.dialog.dismiss();
            // Not consuming the release lets the default back handling run as well.
            return false;
        } else {
            // Every other key event is consumed while the dialog is shown.
            return true;
        }
    }
}
