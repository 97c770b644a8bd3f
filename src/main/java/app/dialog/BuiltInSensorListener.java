/*
 * Handles the built-in sensor chip. A check selects the built-in source and logs a sensor event,
 * and every change ends by having the dialog reset both chips from the sensor helper.
 */
package app.dialog;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.ixlatec.ppfdmeter.PPFDApplication;

import app.measure.AnalyticsLogger;

import java.util.Objects;

public final class BuiltInSensorListener implements CompoundButton.OnCheckedChangeListener {

    public final SensorDialog owner;
    public final AnalyticsLogger analytics;

    public BuiltInSensorListener(SensorDialog dialog, AnalyticsLogger logger) {
        owner = dialog;
        analytics = logger;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {

        if (checked) {
            PPFDApplication.getSensorHelper().selectSource("built-in");
            Objects.requireNonNull(analytics);
            Bundle bundle = new Bundle();
            bundle.putBoolean("built-in", true);
            analytics.analytics.logEvent("sensor_events", bundle);
        }

        // This also runs on an uncheck, which changes no source, so the chips are reset from the
        // selection that was already stored.
        owner.refreshSensorSelection();
    }
}
