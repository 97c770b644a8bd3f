/*
 * Gives subclassed screens one measuring session at a time. onResume registers the status receiver
 * and then calls startMeasurement, which either starts the phone's light sensor or, for the UNI-T
 * meter, connects a remembered device or starts a scan. Bluetooth statuses come back through
 * statusReceiver, which passes every status to onSensorStateChanged and, for the meter only, turns
 * FOUND into a connect and shows or hides the reconnect button. The measuring and receiving flags
 * stop repeated starts and registrations from doubling up. onPause unregisters the receiver but
 * leaves measuring set, so a later resume starts nothing until stopMeasurement has cleared the
 * flag.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixlatec.ppfdmeter.PPFDApplication;

import java.util.concurrent.atomic.AtomicBoolean;

import app.measure.BluetoothScanner;
import app.measure.SensorHelper;
import app.ui.click.ClickListenerWrapper;
import base.BaseActivity;

/**
 * Base of the measuring screens. It starts the selected source on resume (the built-in sensor, or
 * the UNI-T meter through scan and connect), follows the Bluetooth status while resumed, and
 * offers a reconnect button for the meter.
 */
public class MeasureActivity extends BaseActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int ppfdSource;
    public int duration;
    /**
     * May stay null, and every use here checks for null first, so a screen without the button
     * still works.
     */
    public ExtendedFloatingActionButton fabReconnect;
    /**
     * Set between startMeasurement and stopMeasurement, so a second start does nothing.
     */
    private final AtomicBoolean measuring = new AtomicBoolean(false);

    /**
     * Registered from onResume, or from an earlier start of the measurement, to onPause.
     */
    private final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String status = intent.getStringExtra("STATUS");
            // Every status reaches the hook first, whatever the source; for the built-in sensor
            // only the meter-specific reactions below are skipped.
            onSensorStateChanged(status);
            if (!PPFDApplication.getSensorHelper().isUniTSensor()) {
                return;
            }
            switch (status) {
                case "FOUND":
                    // LeScanCallback stores the device before it sends FOUND, so connect has a
                    // device to use here.
                    PPFDApplication.getBluetoothHelper().connect(MeasureActivity.this);
                    return;
                case "CONNECTED":
                    // CONNECTED hides the button and STOPPED shows it; SCANNING, FOUND and
                    // CONNECTING leave it as it is.
                    if (fabReconnect != null) {
                        fabReconnect.setVisibility(View.GONE);
                    }
                    return;
                case "STOPPED":
                    if (fabReconnect != null) {
                        fabReconnect.setVisibility(View.VISIBLE);
                    }
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * True while statusReceiver is registered.
     */
    private boolean receiving;

    @Override
    public void onResume() {
        super.onResume();
        // Registering before the start means the first SCANNING or CONNECTING status of this start
        // is not missed.
        receiveStatus();
        startMeasurement();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The measurement itself is not stopped here. receiving is cleared so that the next
        // onResume registers again.
        PPFDApplication.getStatusBroadcaster().unregisterReceiver(statusReceiver);
        receiving = false;
    }

    /**
     * A screen that starts measuring in onCreate hears the statuses of that start too.
     */
    private void receiveStatus() {
        if (!receiving) {
            PPFDApplication.getStatusBroadcaster().registerReceiver(statusReceiver);
            receiving = true;
        }
    }

    /**
     * A known meter is connected, otherwise it is searched for; the FOUND status then connects it.
     */
    public void startMeasurement() {
        // compareAndSet checks and sets in one step, so only the first of two overlapping calls
        // goes on; only stopMeasurement clears the flag.
        if (!measuring.compareAndSet(false, true)) {
            return;
        }
        receiveStatus();
        if (PPFDApplication.getSensorHelper().isUniTSensor()) {
            BluetoothScanner bluetooth = PPFDApplication.getBluetoothHelper();
            // A device kept from an earlier scan is reconnected directly. With no device, the
            // scan's FOUND status later leads to connect through statusReceiver.
            if (bluetooth.device != null) {
                bluetooth.connect(this);
            } else {
                bluetooth.startScan(this);
            }
        } else {
            PPFDApplication.getSensorHelper().start();
        }
    }

    /**
     * Stops the sensor and any scan, and closes the meter's link.
     */
    public void stopMeasurement() {
        // Cleared first so that the next startMeasurement runs again; the reconnect button depends
        // on this.
        measuring.set(false);
        PPFDApplication.getSensorHelper().stop();
        PPFDApplication.getBluetoothHelper().stopScan();
    }

    /**
     * True when the selected source exists: a light sensor, or the UNI-T meter, which the scan
     * connects once it is found.
     */
    public boolean hasSensor() {
        SensorHelper sensorHelper = PPFDApplication.getSensorHelper();
        return (sensorHelper.isBuiltInSensor() && sensorHelper.lightSensor != null)
                || sensorHelper.isUniTSensor();
    }

    /**
     * Receives every Bluetooth status while resumed.
     */
    public void onSensorStateChanged(String state) {
    }

    /**
     * The button restarts the measurement and shows only while the meter is selected and not
     * connected.
     */
    public void setupReconnectButton() {
        if (fabReconnect == null) {
            return;
        }
        fabReconnect.setOnClickListener(new ClickListenerWrapper(view -> {
            // Stop comes before start because the start would return at once while the measuring
            // flag is still set.
            stopMeasurement();
            startMeasurement();
        }));
        // The initial state matches what statusReceiver would set: visible only when the meter is
        // selected and the helper reports no connection.
        boolean disconnected = PPFDApplication.getSensorHelper().isUniTSensor()
                && !PPFDApplication.getBluetoothHelper().isConnected();
        fabReconnect.setVisibility(disconnected ? View.VISIBLE : View.GONE);
    }
}
