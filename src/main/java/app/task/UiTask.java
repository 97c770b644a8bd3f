/*
 * Runnable that runs one of four deferred UI actions on its target, chosen by kind: starting a
 * scan controller's scan starter; building and showing the sensor dialog over the main activity;
 * showing a resume toast; or changing a grid-measure dialog's capture-later button text. Any kind
 * other than 0, 1 or 2 treats the target as the grid dialog.
 */
package app.task;

import app.dialog.BackKeyDismissListener;
import app.dialog.GridMeasureDialog;
import app.dialog.SensorDialog;
import app.ui.listeners.MainDismissListener;
import app.util.ToastUtil;
import com.ixlatec.ppfdmeter.R;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;

import java.util.Objects;

public final class UiTask implements Runnable {
	// Selects which action run() performs on the target.
	public final int kind;
	public final Object target;

	public UiTask(Object t, int k) {
		kind = k;
		target = t;
	}

	@Override
	public final void run() {
		switch (kind) {
		case 0:
			((ScanController) target).scanStarter.start();
			return;
		case 1: {
			MainActivity activity = (MainActivity) target;
			SensorDialog dialog = new SensorDialog(activity, activity.analytics);
			dialog.setOnDismissListener(new MainDismissListener(activity));
			// The built dialog is stored before its window is styled, since each following line
			// configures that stored instance.
			dialog.dialog = dialog.create();
			// Dims the content behind the dialog to 80 percent.
			dialog.dialog.getWindow().setDimAmount(0.8f);
			dialog.dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
			dialog.dialog.setOnKeyListener(new BackKeyDismissListener(dialog));
			dialog.dialog.setCanceledOnTouchOutside(false);
			dialog.dialog.show();
			return;
		}
		case 2: {
			PPDFActivity activity = (PPDFActivity) target;
			int state = PPDFActivity.DEFAULT_STATE;
			Objects.requireNonNull(activity);
			ToastUtil.showToast(activity, R.string.toast_resume);
			return;
		}
		default: {
			GridMeasureDialog dialog = (GridMeasureDialog) target;
			dialog.captureLaterButton.setText(dialog.capturePrompt2);
			return;
		}
		}
	}

}
