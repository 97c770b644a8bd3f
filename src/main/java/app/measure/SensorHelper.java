/*
 * The source choice lives only in the settings preferences and is read fresh on every check, so
 * isBuiltInSensor and isUniTSensor follow the latest selectSource at once; any other stored value
 * makes both false. start and stop register and unregister this object as the light sensor's
 * listener, guarded by the listening flag. The first value of each reading is added to the shared
 * sample list.
 */
package app.measure;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.ixlatec.ppfdmeter.PPFDApplication;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the selected light source ("built-in" or "uni-t", saved under SENSOR_SOURCE) and feeds
 * the built-in light sensor's lux readings into the shared sample buffer.
 */
public class SensorHelper implements SensorEventListener {
    private final SensorManager sensorManager;
    /**
     * Null on devices without a light sensor.
     */
    public final Sensor lightSensor;
    private final AtomicBoolean listening = new AtomicBoolean(false);

    public SensorHelper(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
        // getDefaultSensor returns null when the device has no light sensor; start and stop then
        // do nothing.
        this.lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    public void selectSource(String source) {
        PPFDApplication.getSettingsPreferences().edit().putString("SENSOR_SOURCE", source).apply();
    }

    private String getSource() {
        // With nothing stored, the source counts as the built-in sensor.
        return PPFDApplication.getSettingsPreferences().getString("SENSOR_SOURCE", "built-in");
    }

    public boolean isBuiltInSensor() {
        return "built-in".equals(getSource());
    }

    public boolean isUniTSensor() {
        return "uni-t".equals(getSource());
    }

    /**
     * Readings arrive on the main thread. Repeat calls register once.
     */
    public void start() {
        if (lightSensor != null && listening.compareAndSet(false, true)) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        // Only a call that finds the listener registered unregisters it, so a stop without a start
        // does nothing.
        if (lightSensor != null && listening.compareAndSet(true, false)) {
            sensorManager.unregisterListener(this, lightSensor);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a light sensor, values[0] is the illuminance in lux.
        PPFDApplication.graphData.samples.add(event.values[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
