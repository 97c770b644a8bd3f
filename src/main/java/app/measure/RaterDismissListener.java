/*
 * Shared click handler that, whichever button is pressed, stores RATER_SHOW as false in settings
 * and then dismisses the dialog.
 */
package app.measure;

import android.content.DialogInterface;

import com.ixlatec.ppfdmeter.PPFDApplication;

public final class RaterDismissListener implements DialogInterface.OnClickListener {
    final public static RaterDismissListener instance = new RaterDismissListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PPFDApplication.getSettingsPreferences().edit().putBoolean("RATER_SHOW", false).apply();
        dialog.dismiss();
    }
}
