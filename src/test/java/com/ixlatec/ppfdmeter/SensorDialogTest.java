/*
 * Exercises the sensor dialog and the Bluetooth meter path through Robolectric's Bluetooth, sensor
 * and looper shadows. bluetooth() turns the adapter on, grants permissions and creates the meter
 * device in the shared meter field, which gatt(), connection() and reading() then use, so it must
 * run before them. The first test covers the built-in sensor details, a scan that times out, a
 * scan that finds the meter and stores and uploads its address once, and the choice of source. The
 * last test follows one meter across the PPFD, lux and PAR map screens: scan result, connection
 * changes, notification setup and readings sent as text.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.*;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ixlatec.ppfdmeter.activity.*;
import com.ixlatec.ppfdmeter.widget.*;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** The sensor dialog (Main → Sensor) and the UNI-T UT383BT meter, through Bluetooth shadows. */
@RunWith(RobolectricTestRunner.class)
public class SensorDialogTest extends AppTest {
    /**
     * The test application, used for the package manager, permissions and system services; the
     * cast needs the test application to be a PPFDApplication.
     */
    private final PPFDApplication app = (PPFDApplication) RuntimeEnvironment.getApplication();
    /**
     * Set by bluetooth() and null before it, so the helpers that read it need bluetooth() to run
     * first.
     */
    private BluetoothDevice meter;

    /** Bluetooth on and allowed; returns the LE scanner, where the meter is not yet advertising. */
    private ShadowBluetoothLeScanner bluetooth(String address) {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADMIN);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // Only the device object is made here; the app sees it only through a scan result added or
        // delivered later.
        meter = ShadowBluetoothDevice.newInstance(address);
        shadowOf(meter).setName("UT383BT");
        // The scanner shadow lets a test add results for later scans or reach the callbacks
        // already registered.
        return shadowOf(adapter.getBluetoothLeScanner());
    }

    private static Dialog openSensorDialog(MainActivity main) {
        main.findViewById(R.id.SensorButton).performClick();
        // Returns whatever dialog was created last; the caller relies on the click having opened
        // the sensor dialog.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void sensorDialogChoosesSourceScansAndUploadsAddressOnce() {
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(light).setName("ALS-1");
        // The vendor is set by reflection on the Sensor field mVendor so that the dialog has a
        // known vendor string to show.
        ReflectionHelpers.setField(light, "mVendor", "Acme");
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(light);
        // The document key is built from the address; a later check removes it to see whether it
        // is written again.
        String mac = "A8:10:00:00:00:08", doc = "unit-mac/" + mac;
        ShadowBluetoothLeScanner scanner = bluetooth(mac);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = openSensorDialog(main);
        assertEquals("Vendor: Acme", text(dialog, R.id.builtinSensorVendorText));
        assertEquals("Name: ALS-1", text(dialog, R.id.builtinSensorNameText));
        // No meter known yet: the UNI-T chip falls back to the built-in sensor.
        dialog.findViewById(R.id.unitChip).performClick();
        assertTrue(PPFDApplication.getSensorHelper().isBuiltInSensor());

        // No meter around: SCANNING, then STOPPED after the 10 s timeout.
        TextView scan = dialog.findViewById(R.id.ScanButton);
        scan.performClick();
        // idle() runs only tasks due now, so the button shows the scanning text before any
        // timeout.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Scanning…", scan.getText().toString());
        // Moving the clock ten seconds reaches the scan timeout with no result, so the stop runs
        // within this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Scan", scan.getText().toString());
        assertEquals("No meter found", ShadowToast.getTextOfLatestToast());

        // The meter advertises: FOUND fills its details and uploads its address.
        scanner.addScanResult(new ScanResult(meter, null, -50, 0L));
        // The result was added before this scan, so the scan reports the meter at once.
        scan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Name: UT383BT (" + mac + ")", text(dialog, R.id.unitSensorNameText));
        assertEquals(View.GONE, scan.getVisibility());
        // documents is reached through the app's cloudStore and maps a document path to its
        // fields.
        Map<String, Map<String, Object>> documents = PPFDApplication.cloudStore.firestore.i.documents;
        assertEquals(mac, documents.get(doc).get("mac"));
        assertEquals(mac, PPFDApplication.getSettingsPreferences().getString("BLE_MAC", ""));
        dialog.findViewById(R.id.unitChip).performClick();
        // With an address now stored, the chip selects the meter as the source.
        assertTrue(PPFDApplication.getSensorHelper().isUniTSensor());

        // Back closes the dialog; the main screen's sensor icon follows the choice.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling runs the close and the main screen's update that follows it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.ic_bluetooth, shadowOf(main.sensorButton.getIcon()).getCreatedFromResId());
        // The same address is not sent again.
        documents.remove(doc);
        // With the document removed, a second upload on reopening would put it back, which the
        // next check rules out.
        assertEquals("Vendor: UNI-T", text(openSensorDialog(main), R.id.unitSensorVendorText));
        assertFalse(documents.containsKey(doc));
    }

    @Test
    public void sensorDialogWithoutLightSensorShowsNotFound() {
        // No light sensor is added in this test, so the dialog shows its not-found texts.
        Dialog dialog = openSensorDialog(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("Vendor: not found", text(dialog, R.id.builtinSensorVendorText));
        assertEquals("Name: not found", text(dialog, R.id.builtinSensorNameText));
    }

    /**
     * Each connect adds a BluetoothGatt to the shadow device; the last one in the list is the
     * current connection.
     */
    private BluetoothGatt gatt() {
        List<BluetoothGatt> gatts = shadowOf(meter).getBluetoothGatts();
        return gatts.get(gatts.size() - 1);
    }

    /**
     * Reports a successful change to the given state on the device's connections and runs the
     * handlers it posts.
     */
    private void connection(int state) {
        shadowOf(meter).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, state);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The meter notifies its displayed reading as text; the next 1 s tick shows it. */
    private void reading(BluetoothGattCharacteristic display, String text) {
        // The text goes out as its bytes in the platform default charset, the form in which the
        // meter's readings arrive here.
        shadowOf(gatt()).getGattCallback().onCharacteristicChanged(gatt(), display, text.getBytes());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void uniTMeterFeedsMeasuringScreens() {
        ShadowBluetoothLeScanner scanner = bluetooth("A8:10:00:00:00:18");
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), 0);
        BluetoothGattCharacteristic display = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // The descriptor uses the standard client characteristic configuration UUID, so enabling
        // notifications writes into it, as checked after connecting.
        BluetoothGattDescriptor config = new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE);
        display.addDescriptor(config);
        service.addCharacteristic(display);
        // UNI-T was chosen on an earlier run; this run does not know the meter yet.
        PPFDApplication.getSettingsPreferences().edit().putString("SENSOR_SOURCE", "uni-t").apply();

        // PPFD screen: scan, the meter answers once the screen is open, FOUND, connect, notifications
        // enabled, readings.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.PPFDButton).performClick();
        ActivityController<PPDFActivity> ppfdScreen =
                Robolectric.buildActivity(PPDFActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Idling lets the screen start its scan and register a callback before any result is
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // The result goes straight to the callbacks already registered, because the meter answers
        // only after the screen opened.
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(meter, null, -50, 0L));
        }
        shadowOf(Looper.getMainLooper()).idle();
        PPFDDisplay ppfdGauge = ppfdScreen.get().findViewById(R.id.PPFDDisplay);
        // The meter was found and a connection asked for, but none has been reported yet.
        assertEquals("CONNECTING", ppfdGauge.sensorState);
        // The service is added before connecting so that discovery after the connection finds the
        // display characteristic.
        shadowOf(gatt()).addDiscoverableService(service);
        connection(BluetoothProfile.STATE_CONNECTED);
        assertEquals("CONNECTED", ppfdGauge.sensorState);
        // After connecting, the enable-notification value must have been written to the
        // descriptor.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, config.getValue());
        reading(display, "5400");
        // 5400 lux / 54 = 100 PPFD.
        assertEquals(100, ppfdGauge.currentValue);
        // The 1 FPS rate follows from the single reading delivered in the one second that
        // reading() idles.
        assertEquals("CONNECTED · 1 FPS", ppfdGauge.statusText);
        ppfdScreen.pause().stop();

        // Lux screen: the known meter is connected at once.
        main.findViewById(R.id.LuxButton).performClick();
        ActivityController<LuxActivity> luxScreen =
                Robolectric.buildActivity(LuxActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        LUXDisplay luxGauge = luxScreen.get().findViewById(R.id.LUXDisplay);
        shadowOf(Looper.getMainLooper()).idle();
        // The meter is known by now, so the lux screen connects without a scan result.
        assertEquals("CONNECTING", luxGauge.sensorState);
        connection(BluetoothProfile.STATE_CONNECTED);
        assertEquals("CONNECTED", luxGauge.sensorState);
        reading(display, " 1234.5 LUX");
        // Spaces and the unit are stripped and 1234.5 shows as 1234, with the fraction dropped.
        assertEquals(1234, luxGauge.currentLux);
        connection(BluetoothProfile.STATE_DISCONNECTED);
        // A disconnect puts the gauge in the stopped state.
        assertEquals("STOPPED", luxGauge.sensorState);
        luxScreen.pause().stop();

        // PAR map (PPFD → Map → Done): reconnect shows while disconnected and reconnects.
        ppfdScreen.start().resume();
        ppfdScreen.get().findViewById(R.id.MapButton).performClick();
        SizeActivity size = Robolectric.buildActivity(SizeActivity.class,
                shadowOf(ppfdScreen.get()).getNextStartedActivity()).setup().get();
        size.findViewById(R.id.doneButton).performClick();
        ppfdScreen.pause().stop();
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class, shadowOf(size).getNextStartedActivity()).setup().get();
        // A disconnect while the board is open must show the reconnect button.
        connection(BluetoothProfile.STATE_DISCONNECTED);
        assertEquals(View.VISIBLE, board.fabReconnect.getVisibility());
        // Counted before the click, so the reconnect must add exactly one new connection.
        int gatts = shadowOf(meter).getBluetoothGatts().size();
        board.fabReconnect.performClick();
        assertEquals(gatts + 1, shadowOf(meter).getBluetoothGatts().size());
        connection(BluetoothProfile.STATE_CONNECTED);
        // Once connected again, the reconnect button hides.
        assertEquals(View.GONE, board.fabReconnect.getVisibility());
    }
}
