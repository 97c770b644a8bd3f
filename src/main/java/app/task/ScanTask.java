/*
 * Runnable that runs one of four deferred actions on its target, chosen by kind: starting a scan
 * controller's event handler; showing the main activity's rating dialog and updating its
 * info-animation preferences; showing a pause toast; or stopping a Bluetooth LE scan. The target's
 * runtime type must match kind, or the cast throws ClassCastException.
 */
package app.task;

import android.bluetooth.le.BluetoothLeScanner;
import android.util.Log;

import app.measure.BluetoothScanner;
import app.util.ToastUtil;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;

import java.util.Objects;

public final class ScanTask implements Runnable {
	// Selects which action run() performs on the target.
	public final int kind;
	public final Object target;

	public ScanTask(Object t, int k) {
		kind = k;
		target = t;
	}

	@Override
	public final void run() {
		switch (kind) {
		case 0:
			((ScanController) target).eventHandler.start();
			return;
		case 1: {
			MainActivity activity = (MainActivity) target;
			activity.rateDialog.show();
			Objects.requireNonNull(PPFDApplication.graphData);
			// Writes false only when the flag reads true, and an absent flag counts as true.
			if (PPFDApplication.getSettingsPreferences().getBoolean("INFO_ANIMATION_NEW", true)) {
				PPFDApplication.getSettingsPreferences().edit().putBoolean("INFO_ANIMATION_NEW", false).apply();
			}

			// Writes true only when the flag is absent or false.
			if (!PPFDApplication.getSettingsPreferences().getBoolean("INFO_ANIMATION_42", false)) {
				PPFDApplication.getSettingsPreferences().edit().putBoolean("INFO_ANIMATION_42", true).apply();
			}

			// Passing null removes every pending callback and message on the activity's handler.
			activity.handler.removeCallbacksAndMessages(null);
			return;
		}
		case 2: {
			PPDFActivity activity = (PPDFActivity) target;
			int state = PPDFActivity.DEFAULT_STATE;
			Objects.requireNonNull(activity);
			ToastUtil.showToast(activity, R.string.toast_pause);
			return;
		}
		default: {
			BluetoothScanner scanner = (BluetoothScanner) target;
			// compareAndSet lets only one caller stop the scan; if scanning was already false, or
			// another thread cleared it first, nothing happens.
			if (!scanner.scanning.compareAndSet(true, false)) {
				return;
			}

			try {
				BluetoothLeScanner leScanner = scanner.leScanner;
				// With no LE scanner the flag is still cleared, but there is nothing to stop.
				if (leScanner != null) {
					leScanner.stopScan(scanner.scanCallback);
				}
			} catch (Exception e) {
				Log.e("BLE: STOP", "ERROR while stopping BLE", e);
			} finally {
				// Runs whether stopScan returned or threw, and reports STOPPED only while the
				// scanner isn't connected.
				if (!scanner.isConnected()) {
					PPFDApplication.getStatusBroadcaster().setBluetoothState("STOPPED");
				}
			}

			return;
		}
		}
	}

}
