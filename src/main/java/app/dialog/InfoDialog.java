/*
 * Builds the Info dialog by inflating its layout and giving each of the six guide buttons a click
 * wrapper around its own guide task. Every task receives the constructor's context and analytics
 * logger plus an int passed unchanged, and showing the dialog is left to the caller through the
 * builder.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;
import com.ixlatec.ppfdmeter.R;

import app.core.CalibrationGuideTask;

import app.guide.BasicGuideTask;
import app.guide.CalibrationNeededTask;
import app.guide.ParMapGuideTask;

import app.measure.AnalyticsLogger;

import app.task.BluetoothGuideTask;

import app.dispatch.SourceGuideTask;

import app.ui.click.ClickListenerWrapper;

/**
 * Dialog that displays the "Info" menu items like the basic guide, calibration needed, etc.
 */
public class InfoDialog extends androidx.appcompat.app.AlertDialog.Builder {

    public InfoDialog(Context context, AnalyticsLogger analytics){
        super(context);
        // Inflated through getContext() rather than the context argument, so the views take that
        // context's resources and theme.
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_info, null);

        // Each lookup casts to MaterialButton, so the layout must hold that type under each id or
        // construction fails with ClassCastException.
        Button buttonBasicGuide = (MaterialButton) dialogLayout.findViewById(R.id.buttonBasicGuide);
        Button buttonCalibrationNeeded = (MaterialButton) dialogLayout.findViewById(R.id.buttonCalibrationNeeded);
        Button buttonCalibrationGuide = (MaterialButton) dialogLayout.findViewById(R.id.buttonCalibrationGuide);
        Button buttonBluetoothGuide = (MaterialButton) dialogLayout.findViewById(R.id.buttonBluetoothGuide);
        Button buttonSourceGuide = (MaterialButton) dialogLayout.findViewById(R.id.buttonSourceGuide);
        Button buttonParMapGuide = (MaterialButton) dialogLayout.findViewById(R.id.buttonParMapGuide);

        // The tasks take the context argument rather than getContext(), unlike the inflation
        // above; the int values are passed as written and repeat across different task classes.
        buttonBasicGuide.setOnClickListener(new ClickListenerWrapper(new BasicGuideTask(context, analytics, 1)));
        buttonCalibrationNeeded.setOnClickListener(new ClickListenerWrapper(new CalibrationNeededTask(context, analytics, 2)));
        buttonCalibrationGuide.setOnClickListener(new ClickListenerWrapper(new CalibrationGuideTask(context, analytics, 3)));
        buttonBluetoothGuide.setOnClickListener(new ClickListenerWrapper(new BluetoothGuideTask(context, analytics, 4)));
        buttonSourceGuide.setOnClickListener(new ClickListenerWrapper(new SourceGuideTask(context, analytics, 1)));
        buttonParMapGuide.setOnClickListener(new ClickListenerWrapper(new ParMapGuideTask(context, analytics, 3)));

        // The builder keeps this view for a later create() or show().
        setView(dialogLayout);
    }
}
