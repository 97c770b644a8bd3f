/*
 * Uses an in-app broadcast as a status channel. setBluetoothState sends an intent with the status
 * extra, limited to this package by setPackage. registerReceiver and unregisterReceiver attach
 * listeners for the same action on the application context.
 */
package app.measure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.ixlatec.ppfdmeter.PPFDApplication;

/**
 * Broadcasts the Bluetooth status (SCANNING, FOUND, CONNECTING, CONNECTED, STOPPED) under the
 * "STATUS" extra, inside the app only. Receivers run on the main thread.
 */
public class BluetoothStatusBroadcaster {
    private static final String ACTION = "com.ixlatec.ppfdmeter.BLUETOOTH_STATE";

    /**
     * Safe from any thread.
     */
    public void setBluetoothState(String state) {
        PPFDApplication.instance.sendBroadcast(new Intent(ACTION)
                .setPackage(PPFDApplication.instance.getPackageName())
                .putExtra("STATUS", state));
    }

    public void registerReceiver(BroadcastReceiver receiver) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The receiver flag can be passed from Android 13; NOT_EXPORTED keeps broadcasts from
            // other apps away from this receiver.
            PPFDApplication.instance.registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            PPFDApplication.instance.registerReceiver(receiver, new IntentFilter(ACTION));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Android throws IllegalArgumentException for a receiver that is not registered, so each
        // call must follow a registerReceiver with the same receiver.
        PPFDApplication.instance.unregisterReceiver(receiver);
    }
}
