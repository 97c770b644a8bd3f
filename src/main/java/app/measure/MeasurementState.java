/*
 * Holds shared measurement state: active and enabled flags for the built-in and UniT sensors, a
 * calibration percentage saved in settings, and a buffer of raw samples. drainSampleRate turns
 * that buffer into a calibrated average and empties it. In every switch here, SMALL maps to the
 * built-in sensor and BIG to the UniT sensor.
 */
package app.measure;

import android.util.Pair;

import com.ixlatec.ppfdmeter.PPFDApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import billing.livedata.BillingFacade;

public class MeasurementState {
    final public AtomicBoolean builtInActive = new AtomicBoolean(false);
    final public AtomicBoolean uniTActive = new AtomicBoolean(false);
    final public AtomicBoolean builtInEnabled = new AtomicBoolean(true);
    final public AtomicBoolean uniTEnabled = new AtomicBoolean(true);
    /**
     * Read from settings once, when the object is built; setCalibrationFactor keeps memory and
     * settings in step afterwards.
     */
    final public AtomicInteger calibrationFactor = new AtomicInteger(PPFDApplication.getSettingsPreferences().getInt("CALIBRATION_FACTOR",0));
    /**
     * 500 is only the initial capacity, not a limit on samples.
     */
    final public List<Float> samples = new ArrayList<>(500);
    public final List<com.github.mikephil.charting.data.Entry> primaryList = new ArrayList<>();
    public final List<com.github.mikephil.charting.data.Entry> secondaryList = new ArrayList<>();
    public final Map<Integer,Long> timestamps = new HashMap<>();

    public Pair<Integer, Integer> drainSampleRate() {
        // The copy is averaged and the list is cleared in finally, so the buffer empties even if
        // averaging throws.
        try {
            return MeasureUtils.calibratedAverage(new ArrayList<>(samples),getCalibrationFactor());
        }
        finally {
            samples.clear();
        }
    }

    public int getCalibrationFactor() {
        return calibrationFactor.get();
    }

    public boolean isEnabled(BillingFacade.SubscriptionType subscriptionTypeParam) {
        switch (subscriptionTypeParam) {
            case SMALL -> {
                return builtInEnabled.get();
            }
            case BIG -> {
                return uniTEnabled.get();
            }
        }
        // Any other type reports not enabled.
        return false;
    }

    public boolean isActive() {
        return builtInActive.get() || uniTActive.get();
    }

    public void setCalibrationFactor(final int calibrationFactorParam) {
        calibrationFactor.set(calibrationFactorParam);
        // The in-memory value is set first and is visible at once, while apply() writes to
        // settings asynchronously.
        PPFDApplication.getSettingsPreferences().edit().putInt("CALIBRATION_FACTOR",calibrationFactorParam).apply();
    }

    public void setEnabled(BillingFacade.SubscriptionType subscriptionTypeParam,final boolean activeParam) {
        switch (subscriptionTypeParam) {
            case SMALL -> {
                builtInEnabled.set(activeParam);
            }
            case BIG -> {
                uniTEnabled.set(activeParam);
            }
        }
    }


    /**
     * Types other than SMALL and BIG are ignored.
     */
    public void setActive(BillingFacade.SubscriptionType subscriptionTypeParam,final boolean activeParam) {
        switch (subscriptionTypeParam) {
            case SMALL -> {
                builtInActive.set(activeParam);
            }
            case BIG -> {
                uniTActive.set(activeParam);
            }
        }
    }
}
