/*
 * Sends app events to Firebase Analytics: single info flags, a one-time measurement start carrying
 * sensor and calibration details, and subscription state.
 */
package app.measure;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlatec.ppfdmeter.PPFDApplication;

import java.util.concurrent.atomic.AtomicBoolean;

public class AnalyticsLogger {
    /**
     * Nothing here clears this flag once logMeasureStart sets it, so measure_start is sent at most
     * once per instance.
     */
    final public AtomicBoolean measuringStarted = new AtomicBoolean(false);
    public final FirebaseAnalytics analytics;

    public AnalyticsLogger(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Adds the rating to the caller's bundle only when it is positive and returns that same
     * bundle, so a rating of 0 or below leaves no key.
     */
    public Bundle addRating(Bundle params, final float userRating) {
        if (userRating > 0)
            params.putFloat("rating", userRating);
        return params;
    }

    public void logInfoEvent(final String infoEventName) {
        final Bundle params = new Bundle();
        // Each event name becomes a boolean key inside one shared info_events event.
        params.putBoolean(infoEventName, true);
        analytics.logEvent("info_events", params);
    }

    public void logMeasureStart(final String sensorType) {
        if (measuringStarted.compareAndSet(false, true)) {
            final Bundle params = new Bundle();
            // The sensor kind comes from the sensor helper, while the sensorType argument is
            // logged as measuring_type.
            params.putString("measuring_sensor_type", PPFDApplication.getSensorHelper().isUniTSensor() ? "uni-t" : "built-in");
            params.putString("measuring_type", sensorType);
            if (PPFDApplication.getSensorHelper().lightSensor != null)
                params.putString("built_in_type", String.format("%s - %s", PPFDApplication.getSensorHelper().lightSensor.getVendor(), PPFDApplication.getSensorHelper().lightSensor.getName()));
            params.putInt("calibration", PPFDApplication.graphData.getCalibrationFactor());
            analytics.logEvent("measure_start", params);
        }
    }

    public void logSubscription(final boolean baseSKU, final boolean plusSKU) {
        final Bundle params = new Bundle();
        // A false flag leaves its key out, and the event is still logged with an empty bundle when
        // both flags are false.
        if (baseSKU)
            params.putBoolean("subs_premium",true);
        if (plusSKU)
            params.putBoolean("subs_premium_plus",true);
        analytics.logEvent("subs_events", params);
    }



}
