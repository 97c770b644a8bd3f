/*
 * Turns GATT events from the meter into app state and samples. A connect marks the helper as
 * connected, broadcasts CONNECTED and starts service discovery. Discovery enables notifications
 * and queues their configuration descriptors, which writeNext writes one per onDescriptorWrite
 * callback until the queue is empty. Each notification's bytes are read as ASCII text, and the
 * first number is parsed as lux and posted to the helper's handler, which adds it to the shared
 * sample list. A disconnect hands the gatt to closeGatt.
 */
package app.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import com.ixlatec.ppfdmeter.PPFDApplication;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Follows the meter's GATT link. Once connected, notifications are enabled on every notifying
 * characteristic; each notification carries the displayed reading as text and becomes one lux
 * sample while UNI-T is the selected source.
 */
public class GattCallback extends BluetoothGattCallback {
    /**
     * The standard Bluetooth client configuration descriptor, which a client writes to switch a
     * characteristic's notifications on.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Digits with an optional fraction and no sign, so a minus is dropped: "-3.5" gives 3.5.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * Descriptor writes still to do. GATT runs one operation at a time, so the next write starts
     * from onDescriptorWrite.
     */
    private final Queue<BluetoothGattDescriptor> pendingWrites = new ArrayDeque<>();

    public GattCallback() {
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Other states, such as connecting or disconnecting, fall through both branches and are
        // ignored.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            PPFDApplication.getBluetoothHelper().connected.set(true);
            PPFDApplication.getStatusBroadcaster().setBluetoothState("CONNECTED");
            // The result arrives in onServicesDiscovered; the characteristics cannot be set up
            // before that.
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // Clears the connected flag and reports STOPPED.
            PPFDApplication.getBluetoothHelper().closeGatt(gatt);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // After a failed discovery nothing is queued, so no notifications are enabled and no
        // readings arrive.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }
        synchronized (pendingWrites) {
            // Cleared so that a repeated discovery does not also write descriptors left over from
            // the previous one.
            pendingWrites.clear();
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                        continue;
                    }
                    // This only enables delivery on the phone's side; the meter starts sending
                    // once the descriptor write below reaches it.
                    gatt.setCharacteristicNotification(characteristic, true);
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
                    // A notifying characteristic without this descriptor is enabled locally but
                    // gets no write.
                    if (descriptor != null) {
                        pendingWrites.add(descriptor);
                    }
                }
            }
        }
        // Starts the chain. Every later write is started from onDescriptorWrite.
        writeNext(gatt);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // The status is ignored, so a failed write still moves on to the next descriptor.
        writeNext(gatt);
    }

    @SuppressLint("MissingPermission")
    private void writeNext(BluetoothGatt gatt) {
        BluetoothGattDescriptor descriptor;
        synchronized (pendingWrites) {
            // poll returns null on an empty queue, which ends the chain.
            descriptor = pendingWrites.poll();
        }
        if (descriptor == null) {
            return;
        }
        // The writeDescriptor overload that takes a value exists from Android 13; older versions
        // send the value stored on the descriptor object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        // Android 13 and later deliver the bytes directly, so the characteristic's stored value is
        // not read.
        onReading(value);
    }

    /**
     * Called below Android 13 instead of the three-argument form.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        onReading(characteristic.getValue());
    }

    /**
     * Takes the first number of the text, e.g. "  1234.5 lux" gives 1234.5. A notification with no
     * number is ignored. The sample is added on the main thread, like the built-in readings.
     */
    private void onReading(byte[] value) {
        if (value == null) {
            return;
        }
        Matcher matcher = NUMBER.matcher(new String(value, StandardCharsets.US_ASCII));
        if (!matcher.find()) {
            return;
        }
        // The match holds only digits and at most one dot, so parseFloat cannot throw here.
        final float lux = Float.parseFloat(matcher.group());
        // The source is checked again when the post runs on the main thread, so a reading that
        // arrives just before a switch to the built-in sensor is dropped.
        PPFDApplication.getBluetoothHelper().handler.post(() -> {
            if (PPFDApplication.getSensorHelper().isUniTSensor()) {
                PPFDApplication.graphData.samples.add(lux);
            }
        });
    }
}
