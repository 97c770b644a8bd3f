/*
 * Handles the unit sensor chip. A check picks the Bluetooth unit only when a device is stored and
 * otherwise picks the built-in source, and every change ends with the dialog resetting its chips.
 */
package app.dialog;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.ixlatec.ppfdmeter.PPFDApplication;

import app.measure.AnalyticsLogger;

import java.util.Objects;

public final class UnitSensorListener implements CompoundButton.OnCheckedChangeListener {

    public final SensorDialog owner;
    public final AnalyticsLogger analytics;

    public UnitSensorListener(SensorDialog dialog, AnalyticsLogger logger) {
        owner = dialog;
        analytics = logger;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {

        if (checked) {
            // Without a device, the built-in source is chosen instead, and the refresh below moves
            // the check back to the built-in chip.
            if (PPFDApplication.getBluetoothHelper().device != null) {
                PPFDApplication.getSensorHelper().selectSource("uni-t");
                Objects.requireNonNull(analytics);
                Bundle bundle = new Bundle();
                bundle.putBoolean("unit", true);
                analytics.analytics.logEvent("sensor_events", bundle);
            } else {
                PPFDApplication.getSensorHelper().selectSource("built-in");
            }
        }

        owner.refreshSensorSelection();
    }
}
