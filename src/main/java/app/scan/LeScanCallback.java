/*
 * Scan callback that filters results by device name. Single results and batches go through the
 * same check. A match stores the device on the shared BluetoothScanner, ends the scan and
 * broadcasts FOUND. A scan failure clears the scanning flag and broadcasts STOPPED.
 */
package app.scan;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.ixlatec.ppfdmeter.PPFDApplication;

import java.util.List;

import app.measure.BluetoothScanner;

/**
 * Stops the scan at the first device named UT383BT, keeps it and reports FOUND.
 */
public class LeScanCallback extends ScanCallback {

    public LeScanCallback() {
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        onDeviceSeen(result);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            onDeviceSeen(result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        PPFDApplication.getBluetoothHelper().scanning.set(false);
        PPFDApplication.getStatusBroadcaster().setBluetoothState("STOPPED");
    }

    @SuppressLint("MissingPermission")
    private void onDeviceSeen(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        // A device with no advertised name has a null name and is skipped, like any other name.
        if (device == null || !"UT383BT".equals(device.getName())) {
            return;
        }
        BluetoothScanner scanner = PPFDApplication.getBluetoothHelper();
        // Stored before FOUND is sent, so a receiver that connects on FOUND finds the device.
        scanner.device = device;
        // Only the caller that ends the scan stops the scanner; the timeout task then does nothing.
        if (scanner.scanning.compareAndSet(true, false)) {
            scanner.leScanner.stopScan(this);
        }
        // Sent on every match, even after the scan has ended, such as a second matching result in
        // the same batch.
        PPFDApplication.getStatusBroadcaster().setBluetoothState("FOUND");
    }
}
