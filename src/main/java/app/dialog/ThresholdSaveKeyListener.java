/*
 * Checks the four threshold fields of a ThresholdSettingsDialog when the back key is released, and
 * saves them only if they pass. Valid values are written to the settings preferences, logged as
 * two analytics events and announced to the dialog's callback as an UPDATE message. Any failure
 * shows one toast instead. The return value decides whether the back release is consumed.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import app.util.ToastUtil;
import checks.ArgChecks;

public final class ThresholdSaveKeyListener implements DialogInterface.OnKeyListener {
    public final ThresholdSettingsDialog settings;

    public ThresholdSaveKeyListener(ThresholdSettingsDialog settings) {
        this.settings = settings;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Stays false on every failure path, so this one flag drives both saving and the return
        // value.
        boolean validationPassed = false;
        if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if ((settings.ppfdLowInput.getText() != null) && (settings.ppfdHighInput.getText() != null) && (settings.dliLowInput.getText() != null) && (settings.dliHighInput.getText() != null)) {
                try {
                    // Integer.parseInt throws NumberFormatException for empty or non-numeric text,
                    // and the catch below turns that into the generic threshold toast.
                    int ppfdLow = Integer.parseInt(settings.ppfdLowInput.getText().toString());
                    int ppfdHigh = Integer.parseInt(settings.ppfdHighInput.getText().toString());
                    int dliLow = Integer.parseInt(settings.dliLowInput.getText().toString());
                    int dliHigh = Integer.parseInt(settings.dliHighInput.getText().toString());
                    // The checks run in order: all positive, then PPFD low below high, then DLI
                    // low below high. The first failure picks the toast.
                    if ((ppfdLow < 1) || (ppfdHigh < 1) || (dliLow < 1) || (dliHigh < 1)) {
                        ToastUtil.showToast(settings.context, R.string.empty_threshold_validation_text);
                    } else {
                        // Equal bounds fail too: low 300 and high 300 show the PPFD message.
                        if (ppfdLow >= ppfdHigh) {
                            ToastUtil.showToast(settings.context, R.string.ppfd_validation_text);
                        } else {
                            if (dliLow >= dliHigh) {
                                ToastUtil.showToast(settings.context, R.string.dli_validation_text);
                            } else {
                                validationPassed = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.showToast(settings.context, R.string.threshold_validation_text);
                }
            } else {// Updating to empty threshold.
                ToastUtil.showToast(settings.context, R.string.empty_threshold_validation_text);
            }

            if (validationPassed) {
                SharedPreferences.Editor editor = PPFDApplication.getSettingsPreferences().edit();
                // Re-parses the same text, which the validation above already parsed without
                // error.
                int ppfdLow = Integer.parseInt(settings.ppfdLowInput.getText().toString());
                int ppfdHigh = Integer.parseInt(settings.ppfdHighInput.getText().toString());
                int dliLow = Integer.parseInt(settings.dliLowInput.getText().toString());
                int dliHigh = Integer.parseInt(settings.dliHighInput.getText().toString());
                editor.putInt("PPFD_LOW", ppfdLow);
                editor.putInt("PPFD_HIGH", ppfdHigh);
                editor.putInt("DLI_LOW", dliLow);
                editor.putInt("DLI_HIGH", dliHigh);
                // apply writes to disk asynchronously, but readers of these preferences see the
                // new values in memory at once.
                editor.apply();
                Bundle ppfdBundle = new Bundle();
                ppfdBundle.putInt("ppfd_low", ppfdLow);
                ppfdBundle.putInt("ppfd_high", ppfdHigh);
                settings.analytics.analytics.logEvent("ppfd_settings", ppfdBundle);
                Bundle dliBundle = new Bundle();
                dliBundle.putInt("dli_low", dliLow);
                dliBundle.putInt("dli_high", dliHigh);
                settings.analytics.analytics.logEvent("dli_settings", dliBundle);
                // Sent last, after the preferences are applied and the events are logged.
                settings.callback.handleMessage(ArgChecks.createMessage("UPDATE", "thresholds"));
            }
            // The dialog stays open while the entered thresholds are invalid.
            return !validationPassed;
        }
        // Other keys and key-down events pass through unconsumed.
        return false;
    }
}
