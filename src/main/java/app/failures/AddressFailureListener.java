/*
 * Failure hook for the address upload. It logs a warning with the address and the exception under
 * the SensorDialog tag and changes no state.
 */
package app.failures;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed upload of the meter address; kind is kept but not used.
 */
public final class AddressFailureListener implements OnFailureListener {

    /**
     * The address that was not uploaded
     */
    public final String address;

    /**
     * Which action to run
     */
    public final int kind;

    public AddressFailureListener(String address, int kind) {
        this.kind = kind;
        this.address = address;
    }

    @Override
    public final void onFailure(Exception e) {
        // BLE_MAC is not written on this path, so the address is not recorded as uploaded.
        Log.w("SensorDialog", "Upload of " + address + " failed", e);
    }
}
