/*
 * Runs the lux measuring screen: a display widget, a calibration panel with up and down buttons,
 * and two banner slots. onCreate wires the views and listeners, shows the current calibration
 * factor and calls the inherited startMeasurement. onResume posts updateRunnable on the inherited
 * handler one second later when a sensor exists, or leaves the screen paused when none does.
 * onPause stops measurement and clears every pending handler callback. The paused flag is flipped
 * by the volume keys. loadAds either removes the banners for an active subscription or adds them
 * once per adsLoaded cycle.
 */
package com.ixlatec.ppfdmeter.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;
import com.ixlatec.ppfdmeter.widget.LUXDisplay;

import com.google.android.gms.ads.AdView;

import app.util.ToastUtil;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.listeners.ActivityActionRunnable;
import app.ui.listeners.LuxDecrementListener;
import app.ui.listeners.LuxIncrementListener;

import app.measure.AdBannerLoader;
import app.measure.AnalyticsLogger;

import app.reporting.DelayedTask;

import app.ui.click.ClickListenerWrapper;

import app.base.MeasureActivity;

/**
 * Shows the value of input brightness.
 */
public class LuxActivity extends MeasureActivity {

    public static final int INITIAL_VALUE = 0;
    public LUXDisplay luxDisplay;
    public ConstraintLayout luxContainer;
    public ConstraintLayout calibrationLayout;
    public MaterialButton calibrateButton;
    public TextView calibrationFactor;
    /**
     * Forced to true in onResume when there is no sensor, cleared when there is one, and toggled
     * by either volume key.
     */
    public AtomicBoolean paused;
    public AnalyticsLogger analytics;
    public LinearLayoutCompat adContainer1;
    public LinearLayoutCompat adContainer2;
    public AdView adView1;
    public AdView adView2;
    /**
     * Built once in onCreate and reposted on each resume with a one-second delay; onPause removes
     * it along with all other handler work.
     */
    public Runnable updateRunnable;
    public AdBannerLoader adLoader;

    @Override
    public void onLuxReset() {

    }

    /**
     * Shows the current calibration offset and refreshes the display.
     */
    public final void refreshCalibrationText() {
        // A factor of 0 shows the "off" text; any other value is printed as a signed percentage.
        if (PPFDApplication.graphData.getCalibrationFactor() == 0) {
            calibrationFactor.setText(R.string.calibration_off_text);
        } else {
            // The + flag forces a sign and %% prints a literal percent sign, so 5 becomes "+5%"
            // and -3 becomes "-3%".
            calibrationFactor.setText(String.format(Locale.getDefault(), "%+d%%", PPFDApplication.graphData.getCalibrationFactor()));
        }

        // invalidate forces a redraw, so the widget shows the calibration text it has just
        // updated.
        luxDisplay.updateCalibrationText(); luxDisplay.invalidate();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lux);

        luxContainer = findViewById(R.id.LUXContainer);
        luxDisplay = findViewById(R.id.LUXDisplay);
        subscriptionFab = findViewById(R.id.fabSubscription);

        analytics = new AnalyticsLogger(this);

        paused = new AtomicBoolean(false);

        calibrationLayout = findViewById(R.id.calibrationLayout);
        // The calibration panel starts hidden each time the screen is created.
        calibrationLayout.setVisibility(View.GONE);

        calibrateButton = findViewById(R.id.calibrateButton);
        calibrationFactor = calibrationLayout.findViewById(R.id.calibrationFactor);
        final MaterialButton calibrateUpButton = calibrationLayout.findViewById(R.id.calibrateUpButton);
        final MaterialButton calibrateDownButton = calibrationLayout.findViewById(R.id.calibrateDownButton);

        calibrateButton.setOnClickListener(new ClickListenerWrapper(new DelayedTask(this, 1)));
        calibrateUpButton.setOnClickListener(new LuxIncrementListener(this));
        calibrateDownButton.setOnClickListener(new LuxDecrementListener(this));
        // This must run after calibrationFactor and luxDisplay are assigned, because it writes to
        // both.
        refreshCalibrationText();

        updateRunnable = new ActivityActionRunnable(this, 1);

        startMeasurement();

        // The screen stays on while the display view is attached, so long readings are not cut off
        // by the display timeout.
        luxDisplay.setKeepScreenOn(true);
        adLoader = new AdBannerLoader(this);

        // These containers are only looked up here; loadAds fills them, and onPause empties them.
        adContainer1 = findViewById(R.id.adContainer1);
        adContainer2 = findViewById(R.id.adContainer2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Volume keys toggle pausing, the back key closes the screen.
     *
     * @param keyCode int
     * @param event   KeyEvent
     * @return boolean
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            // Each press of either volume key inverts the flag, and a toast reports the new state.
            paused.set(!paused.get());
            if (paused.get()) {
                ToastUtil.showToast(this, R.string.toast_pause);
            } else {
                ToastUtil.showToast(this, R.string.toast_resume);
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        // Returning true for every key consumes it, so the volume keys never change the volume,
        // and back only closes the screen through finish.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        ToastUtil.cancel();

        stopMeasurement();

        // A null token removes every pending callback and message on the handler, including
        // updateRunnable.
        handler.removeCallbacksAndMessages(null);

        // adView1 and adView2 stay null until loadAds has created banners, so the exception that
        // results is logged here and does not stop the activity.
        try {
            adView1.pause();
            adView2.pause();

            adContainer1.removeAllViews();
            adContainer2.removeAllViews();
        } catch (final Exception error) {
            Log.e("ADS", "Pause Error", error);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        analytics.measuringStarted.set(false);

        // Without a sensor, the update runnable is never posted and the screen stays paused.
        if (!hasSensor()) {
            paused.set(true);
        } else {
            handler.postDelayed(updateRunnable, 1000);
            paused.set(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void loadAds() {
        // Subscribers get no banners (they are removed), and clearing the flag lets loading start
        // again if the subscription lapses.
        if (PPFDApplication.graphData.isActive()) {
            adsLoaded.set(false);

            adContainer1.setVisibility(View.GONE);
            adContainer2.setVisibility(View.GONE);
            adContainer1.removeAllViews();
            adContainer2.removeAllViews();
        } else {
            // Only the caller that flips adsLoaded from false to true adds banners. Repeat calls
            // return here until the subscribed branch clears the flag.
            if (!adsLoaded.compareAndSet(false, true)) {
                return;
            }

            adContainer1.setVisibility(View.VISIBLE);
            adContainer2.setVisibility(View.VISIBLE);

            // Each load builds new AdView instances and adds them to empty containers; the two
            // slots use different ad unit IDs.
            adView1 = new AdView(this);
            adView1.setAdUnitId("LUX_BANNER_AD_UNIT_ID_1");
            adContainer1.addView(adView1);
            adLoader.loadAd(adView1);

            adView2 = new AdView(this);
            adView2.setAdUnitId("LUX_BANNER_AD_UNIT_ID_2");
            adContainer2.addView(adView2);
            adLoader.loadAd(adView2);
        }
    }

    @Override
    public void onSensorStateChanged(final String sensorNameChanged) {
        // The changed sensor name is passed straight to the display widget.
        luxDisplay.setSensorState(sensorNameChanged);
    }
}
