/*
 * Builds the settings dialog. It inflates the settings layout, fills a source spinner and a
 * duration spinner, and preloads four threshold inputs from saved preferences or configured
 * defaults. Each spinner change is saved at once, logged to analytics and announced through the
 * callback as an UPDATE message. The threshold inputs are public so that ThresholdSaveKeyListener
 * can read and validate them. Three buttons get click handlers wrapping runnables, and the caller
 * still has to create and show the dialog from this builder.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import app.ui.listeners.ActivityActionRunnable;
import app.ui.listeners.RandomFillOrPulseOrDliResetRunnable;
import app.ui.listeners.ScreenShotOrCaptureOrPpfdResetRunnable;
import app.measure.AnalyticsLogger;

import checks.ArgChecks;
import app.ui.click.ClickListenerWrapper;

/**
 * As an AlertDialog.Builder, it has its inputs ready as soon as it is constructed, before any
 * dialog exists.
 */
public class ThresholdSettingsDialog extends AlertDialog.Builder {
    public final AnalyticsLogger analytics;
    public final AppCompatEditText ppfdLowInput;
    public final AppCompatEditText ppfdHighInput;
    public final AppCompatEditText dliLowInput;
    public final AppCompatEditText dliHighInput;
    /**
     * Last spinner positions, seeded from preferences and updated on each selection.
     */
    public int sourceIndex = 0;
    public int durationIndex = 0;
    public final Context context;
    /**
     * Receives every UPDATE message, whose second argument names what changed: thresholds, source
     * or duration.
     */
    public final Handler.Callback callback;

    public ThresholdSettingsDialog(Context context, AnalyticsLogger analytics,
                                   Handler.Callback callback) {
        super(context);
        this.context = context;
        this.analytics = analytics;
        this.callback = callback;
        // Inflated without a parent; the builder attaches it through setView at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_settings, null);

        // Position 0 is used when nothing has been saved yet.
        sourceIndex = PPFDApplication.getSettingsPreferences().getInt("PPFD_SOURCE", 0);
        durationIndex = PPFDApplication.getSettingsPreferences().getInt("PPFD_DURATION", 0);

        Spinner sourceSpinner = view.findViewById(R.id.SourceSpinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.source_type_array, R.layout.view_spinner_selected);
        adapter.setDropDownViewResource(R.layout.view_spinner);
        sourceSpinner.setAdapter(adapter);

        Spinner durationSpinner = view.findViewById(R.id.DurationSpinner);
        ArrayAdapter<CharSequence> durationSpinnerAdapter = ArrayAdapter.createFromResource(context,
                R.array.source_duration_array, R.layout.view_spinner_selected);
        durationSpinnerAdapter.setDropDownViewResource(R.layout.view_spinner);
        durationSpinner.setAdapter(durationSpinnerAdapter);

        // Each selection stores the position, records the chosen label as an analytics event and
        // notifies the callback.
        sourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                SharedPreferences.Editor editor = PPFDApplication.getSettingsPreferences().edit();
                editor.putInt("PPFD_SOURCE", position);
                sourceIndex = position;
                editor.apply();
                // The logged value is the displayed item text, not its index.
                String selection = sourceSpinner.getItemAtPosition(position).toString();
                Bundle bundle = new Bundle();
                bundle.putString("source_selection", selection);
                analytics.analytics.logEvent("source_settings", bundle);
                // Notifies only after the preference is applied, so a handler reading PPFD_SOURCE
                // sees the new position.
                callback.handleMessage(ArgChecks.createMessage("UPDATE", "source"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // when no item is selected
            }
        });

        // Same flow as the source spinner, under the duration key and event names.
        durationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                SharedPreferences.Editor editor = PPFDApplication.getSettingsPreferences().edit();
                editor.putInt("PPFD_DURATION", position);
                durationIndex = position;
                editor.apply();
                String selection = durationSpinner.getItemAtPosition(position).toString();
                Bundle bundle = new Bundle();
                bundle.putString("duration_selection", selection);
                analytics.analytics.logEvent("duration_settings", bundle);
                callback.handleMessage(ArgChecks.createMessage("UPDATE", "duration"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // when no item is selected
            }
        });

        // The listeners are attached before these selections are set, so restoring a position may
        // itself fire onItemSelected, rewrite the same preference and send an UPDATE message.
        sourceSpinner.setSelection(sourceIndex);
        durationSpinner.setSelection(durationIndex);

        ppfdLowInput = view.findViewById(R.id.PPFDLow);
        ppfdHighInput = view.findViewById(R.id.PPFDHigh);
        dliLowInput = view.findViewById(R.id.DLILow);
        dliHighInput = view.findViewById(R.id.DLIHigh);

        // Chains focus from PPFD low to PPFD high to DLI low to DLI high, for both down and right
        // navigation. The last field has no explicit next target.
        ppfdLowInput.setNextFocusDownId(ppfdHighInput.getId());
        ppfdLowInput.setNextFocusRightId(ppfdHighInput.getId());

        ppfdHighInput.setNextFocusDownId(dliLowInput.getId());
        ppfdHighInput.setNextFocusRightId(dliLowInput.getId());

        dliLowInput.setNextFocusDownId(dliHighInput.getId());
        dliLowInput.setNextFocusRightId(dliHighInput.getId());

        // Saved thresholds take precedence; the configured good range supplies a value only until
        // one is saved.
        ppfdLowInput.setText(String.valueOf(PPFDApplication.getSettingsPreferences().getInt("PPFD_LOW", PPFDApplication.configReader.getIntConfig("ppfd_good_low"))));
        ppfdHighInput.setText(String.valueOf(PPFDApplication.getSettingsPreferences().getInt("PPFD_HIGH", PPFDApplication.configReader.getIntConfig("ppfd_good_high"))));
        dliLowInput.setText(String.valueOf(PPFDApplication.getSettingsPreferences().getInt("DLI_LOW", PPFDApplication.configReader.getIntConfig("dli_good_low"))));
        dliHighInput.setText(String.valueOf(PPFDApplication.getSettingsPreferences().getInt("DLI_HIGH", PPFDApplication.configReader.getIntConfig("dli_good_high"))));

        MaterialButton ppfdResetButton = view.findViewById(R.id.PPFDResetButton);
        MaterialButton dliResetButton = view.findViewById(R.id.DLIResetButton);
        MaterialButton calibrateButton = view.findViewById(R.id.calibrateButton);

        // Each button's runnable gets this builder or the context plus a fixed integer argument,
        // and is wrapped in ClickListenerWrapper.
        ppfdResetButton.setOnClickListener(new ClickListenerWrapper(new ScreenShotOrCaptureOrPpfdResetRunnable(this, 7)));
        dliResetButton.setOnClickListener(new ClickListenerWrapper(new RandomFillOrPulseOrDliResetRunnable(this, 6)));
        calibrateButton.setOnClickListener(new ClickListenerWrapper(new ActivityActionRunnable(context, 4)));

        // Only the content view is set; no title or buttons are added here.
        setView(view);

    }
}
