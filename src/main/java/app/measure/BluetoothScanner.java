/*
 * Finds and connects to a UT383BT Bluetooth LE meter. startScan checks hardware, permissions and
 * adapter state through checkBluetooth and first tries a bonded device through findBondedDevice.
 * Only if that fails does it start an LE scan, guarded by the scanning flag, with a ScanTask
 * posted on the main-thread handler ten seconds later. connect opens a GATT connection to the
 * chosen device, and stopScan ends any scan and closes the connection through closeGatt. Progress
 * goes out as strings such as FOUND, SCANNING, CONNECTING and STOPPED through the application's
 * status broadcaster. The adapter, scanner, device and gatt fields are filled lazily and shared
 * across these calls.
 */
package app.measure;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.ixlatec.ppfdmeter.PPFDApplication;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ble.GattCallback;
import app.scan.LeScanCallback;
import app.task.ScanTask;

public class BluetoothScanner {
    final public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeScanner leScanner;
    public BluetoothGatt gatt;
    /**
     * Bound to the main looper, so the scan timeout task runs on the UI thread.
     */
    final public Handler handler = new Handler(Looper.getMainLooper());
    final public GattCallback gattCallback;
    final public LeScanCallback scanCallback;
    /**
     * Set by startScan and cleared by stopScan with compare-and-set, so each scan is started once
     * and stopped once.
     */
    public final AtomicBoolean scanning = new AtomicBoolean(false);
    /**
     * Cleared by closeGatt and read by isConnected.
     */
    final public AtomicBoolean connected = new AtomicBoolean(false);
    /**
     * Kept across calls once set: startScan skips all work while it is set and the UniT sensor is
     * selected, and findBondedDevice reports success from it.
     */
    public BluetoothDevice device = null;
    public BluetoothScanner(final BluetoothManager bluetoothManager) {
        this.bluetoothManager = bluetoothManager;
        this.gattCallback = new GattCallback();
        this.scanCallback = new LeScanCallback();
    }
    @SuppressLint("MissingPermission")
    public boolean checkBluetooth(Context context) {
        if (!( context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
             && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))) {
            Log.e("BluetoothScanner","checkBluetooth: NO BLUETOOTH ERROR!");
            app.util.ToastUtil.showToast(context,"Your device does not have Bluetooth.");
            return false;
        }
        // On Android 12 and later these three checks only log; the check that blocks comes after
        // the adapter lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(PPFDApplication.instance,android.Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED) {
                Log.i("BluetoothScanner","checkBluetooth: BLUETOOTH_ADMIN OK");
            }
            if (ContextCompat.checkSelfPermission(PPFDApplication.instance,android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                Log.i("BluetoothScanner","checkBluetooth: BLUETOOTH_CONNECT OK");
            }
            if (ContextCompat.checkSelfPermission(PPFDApplication.instance,android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                Log.i("BluetoothScanner","checkBluetooth: BLUETOOTH_SCAN OK");
            }
        }
        // The adapter is fetched once and then reused.
        if (bluetoothManager != null && bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        if (bluetoothAdapter == null) {
            Log.e("BluetoothScanner","checkBluetooth: NO BLUETOOTH ERROR!");
            app.util.ToastUtil.showToast(context,"Your device does not have Bluetooth.");
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                (ContextCompat.checkSelfPermission(PPFDApplication.instance,android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(PPFDApplication.instance,android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(PPFDApplication.instance,android.Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED)
            ) {
            // context must be an Activity here. Request code 1 is also used by the location
            // request in startScan, and the results go to that Activity.
            ActivityCompat.requestPermissions((Activity)context, new String[]{Manifest.permission.BLUETOOTH_ADMIN,Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_CONNECT},1);
            // Any exception while replacing the toast is ignored, so the method still returns
            // false.
            try {
                app.util.ToastUtil.cancel();
                app.util.ToastUtil.toast = Toast.makeText(context,"Bluetooth permission is needed to be able to scan Bluetooth devices.",Toast.LENGTH_LONG);
                app.util.ToastUtil.toast.show();
            } catch (Exception e) {}
            return false;
        }
        if (!bluetoothAdapter.isEnabled()) {
            // The enable request goes out with code 48796 and the method returns false, so the
            // scan has to be started again after the user answers.
            final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            ((Activity)context).startActivityForResult(enableBtIntent, 48796);
            return false;
        }
        // Refreshed on every successful check, so startScan and stopScan use the adapter's current
        // scanner.
        leScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (leScanner == null) {
            Log.e("BluetoothScanner","checkBluetooth: NO BLUETOOTH ERROR!");
            app.util.ToastUtil.showToast(context,"Your device does not have Bluetooth.");
            return false;
        }
        return true;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public boolean findBondedDevice(Context context) {
        boolean bExists = (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
                &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        (ContextCompat.checkSelfPermission(PPFDApplication.instance, android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                         && ContextCompat.checkSelfPermission(PPFDApplication.instance, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                         && ContextCompat.checkSelfPermission(PPFDApplication.instance, android.Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED
                        )
                );
        if (bExists) {
            if (bluetoothManager != null && bluetoothAdapter == null) {
                bluetoothAdapter = bluetoothManager.getAdapter();
            }
            bExists = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
            if (!bExists) return false;
            // The loop has no break, so with several bonded UT383BT devices the last one listed
            // wins.
            for (final BluetoothDevice device:bluetoothAdapter.getBondedDevices()) {
                if (device != null && device.getName() != null &&
                        device.getName().equals("UT383BT")) {
                    this.device = device;
                }
            }
            // This reads the field, not the loop variable, so a device set on an earlier call also
            // yields true.
            if (device != null) {
                PPFDApplication.getStatusBroadcaster().setBluetoothState("FOUND");
                return true;
            }
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    public void closeGatt(BluetoothGatt gatt) {
        if (gatt != null) {
            Log.i("BluetoothScanner","BLE: closing the gatt");
            gatt.disconnect();
            gatt.close();
        }
        connected.set(false);
        PPFDApplication.getStatusBroadcaster().setBluetoothState("STOPPED");
    }

    public boolean isConnected() {
        return connected.get();
    }

    @SuppressLint("MissingPermission")
    public void startScan(final Context context) {
        if (PPFDApplication.getSensorHelper().isUniTSensor() && device != null) {
            PPFDApplication.getStatusBroadcaster().setBluetoothState("FOUND");
            // already found
            return;
        }
        if (!checkBluetooth(context)) {
            // for some reason, cannot do scan - could be bluetooth is not enabled, and request was launched
            return;
        }
        if (findBondedDevice(context)) {
            return;
        }
        // Before Android 12, LE scanning needs fine location permission; the request reuses code
        // 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission( PPFDApplication.instance,android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity)context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
                app.util.ToastUtil.showToast(context,"Location permission is needed to be able to find Bluetooth devices.");
                return;
            }
        }

        // ensures single trigger
        if (scanning.compareAndSet(false, true)) {
            // The ten-second timeout task is posted before the state change and before the scan
            // starts.
            handler.postDelayed(new ScanTask(this,3), 10000);
            PPFDApplication.getStatusBroadcaster().setBluetoothState("SCANNING");
            {
                // leScanner was assigned by the checkBluetooth call above.
                if (leScanner != null) {
                    leScanner.startScan(scanCallback);
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    public boolean connect(Activity activity) {
        if (device == null) {
            PPFDApplication.getStatusBroadcaster().setBluetoothState("STOPPED");
            gatt = null;
            return false;
        }
        if (gatt != null && isConnected()) {
            PPFDApplication.getStatusBroadcaster().setBluetoothState("CONNECTED");
            return true;
        }
        // A gatt that exists but is not connected is torn down through stopScan, which also ends
        // any running scan.
        if (gatt != null) {
            stopScan();
        }
        PPFDApplication.getStatusBroadcaster().setBluetoothState("CONNECTING");
        // connectGatt with autoConnect false makes a direct connection attempt, and its events
        // arrive in gattCallback.
        if (PPFDApplication.getSensorHelper().isUniTSensor())
            gatt = device.connectGatt(activity,false,gattCallback);
        else
            return false;
        return true;
    }
    @SuppressLint("MissingPermission")
    public void stopScan() {
        // Only the call that flips scanning from true to false stops the scanner, and only while
        // the adapter is still on.
        if (scanning.compareAndSet(true, false)) {
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                leScanner.stopScan(scanCallback);
            }
        }
        // Runs on every call, so stopScan also closes any open connection.
        closeGatt(gatt);
    }
}
