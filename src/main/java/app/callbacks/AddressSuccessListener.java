/*
 * Success hook for the address upload. It writes the address into the settings preferences and
 * ignores the task's result object.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ixlatec.ppfdmeter.PPFDApplication;

/**
 * Stores the uploaded meter address as BLE_MAC once the upload succeeds, so the same address is
 * not uploaded again; kind is kept but not used.
 */
public final class AddressSuccessListener implements OnSuccessListener<Object> {

    /**
     * The uploaded address
     */
    public final String address;

    /**
     * Which action to run
     */
    public final int kind;

    public AddressSuccessListener(String address, int kind) {
        this.kind = kind;
        this.address = address;
    }

    @Override
    public final void onSuccess(Object result) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so later reads of BLE_MAC see the address straight away.
        PPFDApplication.getSettingsPreferences().edit().putString("BLE_MAC", address).apply();
    }
}
