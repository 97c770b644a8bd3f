/*
 * Runs the main light-meter screen: it wires the record, play/pause, reset, settings and map
 * buttons to actions, reads the good PPFD and DLI ranges, and colours and pulses the two reading
 * containers against those ranges. The recording UI is driven only through setUiState, whose
 * integer state codes are shared with the actions created in onCreate and with onKeyDown. The
 * volume keys flip the shared sampling flag and queue a scan or UI task on the main thread. Ad
 * banners are created once by loadAds and withheld while PPFDApplication.graphData is active.
 */
package com.ixlatec.ppfdmeter.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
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
import com.ixlatec.ppfdmeter.widget.DLIDisplay;
import com.ixlatec.ppfdmeter.widget.PPFDDisplay;

import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicBoolean;

import app.base.MeasureActivity;

import app.measure.AdBannerLoader;
import app.measure.AnalyticsLogger;
import app.measure.MeasurementState;
import app.rater.RaterStore;

import task.MapAction;
import task.PlayPauseAction;
import app.task.ScanTask;
import task.SettingsAction;

import app.dispatch.UiTask;

import app.util.ToastUtil;

import pulse.PulseRunnable;

import app.ui.click.ClickListenerWrapper;
import app.ui.listeners.LogoStopOrRecordToggleRunnable;

import action.ResetAction;

public class PPDFActivity extends MeasureActivity {

    /**
     * Not used by setUiState, which has no case 0.
     */
    public static final int DEFAULT_STATE = 0;
    //Adapt good PPFD range
    public int ppfdLowGood;
    public int ppfdHighGood;
    public int dliLowGood;
    public int dliHighGood;
    public PPFDDisplay ppfdDisplay;
    public DLIDisplay dliDisplay;
    /**
     * Posted one second after each onResume when a sensor is present, and removed again by onPause
     * clearing the handler.
     */
    public Runnable blinkTask;
    //Recording interface
    public LinearLayoutCompat recordingLayout;
    public MaterialButton recordButton;
    public MaterialButton playPauseButton;
    public MaterialButton resetButton;
    //States
    public boolean recording = false;
    public boolean paused = false;
    //Event logger
    public AnalyticsLogger eventLogger;
    /**
     * Flipped by the volume keys and by several UI states; it is atomic so that work running off
     * the main thread can read it.
     */
    public AtomicBoolean sampling;
    public SharedPreferences prefs;
    public ConstraintLayout ppfdContainer;
    public ConstraintLayout dliContainer;
    public TextView recordingSymbol;
    public TextView recordingText;
    public LinearLayoutCompat adContainer1;
    public LinearLayoutCompat adContainer2;

    public AdView adView1;
    public AdView adView2;

    public AdBannerLoader adManager;

    /**
     * Codes 1 and 5 reset and clear the recorded data, 2 shows recording, 3 shows paused, 4 stops
     * and opens the graph, and 6 only restores the record button icon; any other code does
     * nothing.
     */
    public final void setUiState(final int state) {
        switch (state) {
            // reset: stop recording and clear the collected data
            case 1:
            case 5: {
                sampling.set(false);
                recording = false;
                paused = false;
                recordingLayout.setVisibility(View.GONE);
                resetButton.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.GONE);
                recordButton.setIconResource(R.drawable.ic_adjust);
                recordButton.setIconTintResource(R.color.heavy_transparent_gray);
                recording = false;
                paused = false;
                // Clearing the application-wide graph data discards every sample recorded so far,
                // so onCreate's call with state 1 also empties data left from an earlier instance.
                MeasurementState graphData = PPFDApplication.graphData;
                graphData.primaryList.clear();
                graphData.secondaryList.clear();
                graphData.samples.clear();
                break;
            }
            // stop recording and show the graph
            case 4: {
                recording = false;
                paused = false;
                recordingLayout.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.GONE);
                Intent graphAct = new Intent(PPDFActivity.this, GraphActivity.class);
                startActivity(graphAct);
                Bundle bundle = new Bundle();
                // The logged event carries the number of samples the graph opens with.
                bundle.putInt("graph_sample", PPFDApplication.graphData.samples.size());
                eventLogger.analytics.logEvent("graph_launch", bundle);
                break;
            }
            // recording
            case 2: {
                // Entering the recording state stops sampling, so a later volume-key press is what
                // sets sampling again.
                sampling.set(false);
                recording = true;
                paused = false;
                recordingLayout.setVisibility(View.VISIBLE);
                resetButton.setVisibility(View.VISIBLE);
                playPauseButton.setVisibility(View.VISIBLE);
                recordButton.setIconResource(R.drawable.ic_broken_image);
                recordButton.setIconTintResource(R.color.color_primary_dark);
                playPauseButton.setIconResource(R.drawable.ic_pause);
                recordingSymbol.setText(getResources().getString(R.string.record_icon));
                recordingSymbol.setTextColor(getColor(R.color.red_5));
                recordingText.setText(getResources().getString(R.string.recording));
                break;
            }
            // Only the record button icon changes here; the recording and paused flags and the
            // layout visibility stay as they were.
            case 6: {
                recordButton.setIconResource(R.drawable.ic_adjust);
                recordButton.setIconTintResource(R.color.heavy_transparent_gray);
                break;
            }
            // recording paused
            case 3: {
                // The recording flag is left unchanged, so onKeyDown can switch back to state 2
                // when both flags are true.
                paused = true;
                recordingLayout.setVisibility(View.VISIBLE);
                playPauseButton.setIconResource(R.drawable.ic_play_arrow);
                recordingSymbol.setText(R.string.pause_icon);
                recordingSymbol.setTextColor(getColor(R.color.white));
                recordingText.setText(R.string.paused);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The first argument is the PPFD reading itself. With ppfdLowGood 200 and ppfdHighGood 800, a
     * reading of 800 gives green, 801 gives red and 200 gives blue, because both checks are
     * strict.
     */
    public final void updateIndicators(int ppfdLow, ConstraintLayout ppfdCont, float dli, ConstraintLayout dliCont) {
        if (ppfdLow > ppfdHighGood) {
            ppfdCont.setBackgroundResource(R.drawable.red_pulse);
        } else if (ppfdLow > ppfdLowGood) {
            ppfdCont.setBackgroundResource(R.drawable.green_pulse);
        } else {
            ppfdCont.setBackgroundResource(R.drawable.blue_pulse);
        }

        if (dli > dliHighGood) {
            dliCont.setBackgroundResource(R.drawable.red_pulse);
        } else if (dli > dliLowGood) {
            dliCont.setBackgroundResource(R.drawable.green_pulse);
        } else {
            dliCont.setBackgroundResource(R.drawable.blue_pulse);
        }

        // The casts require the red, green and blue pulse drawables to be AnimationDrawable
        // resources; any other type throws ClassCastException.
        AnimationDrawable ppfdCountAnimation = (AnimationDrawable) ppfdCont.getBackground();
        AnimationDrawable dliCountAnimation = (AnimationDrawable) dliCont.getBackground();
        // Each call starts a new thread that runs the pulse for both animations.
        new Thread(new PulseRunnable(PPDFActivity.this, ppfdCountAnimation, dliCountAnimation, 1)).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppfd);

        eventLogger = new AnalyticsLogger(PPDFActivity.this);
        sampling = new AtomicBoolean(false);
        prefs = PPFDApplication.getSettingsPreferences();

        ppfdContainer = findViewById(R.id.PPFDContainer);
        dliContainer = findViewById(R.id.DLIContainer);
        ppfdDisplay = findViewById(R.id.PPFDDisplay);
        dliDisplay = findViewById(R.id.DLIDisplay);
        // subscriptionFab must be assigned before setupSubscription runs, since that call may use
        // it.
        subscriptionFab = findViewById(R.id.fabSubscription);

        setupSubscription();

        ppfdDisplay.setKeepScreenOn(true);
        recordingLayout = findViewById(R.id.RecordingLayout);
        recordingSymbol = recordingLayout.findViewById(R.id.RecordingSymbol);
        recordingSymbol.setTypeface(PPFDApplication.fontLoader.getTypeface(PPDFActivity.this, R.font.fontawesome));
        recordingText = recordingLayout.findViewById(R.id.RecordingText);
        recordingLayout.setVisibility(View.GONE);
        recordButton = findViewById(R.id.RecordButton);
        playPauseButton = findViewById(R.id.PlayPauseButton);
        resetButton = findViewById(R.id.ResetButton);
        // Each button's action is wrapped in ClickListenerWrapper and receives this activity plus
        // an integer code, so the actions can call back into setUiState and the public fields.
        resetButton.setOnClickListener(new ClickListenerWrapper(new ResetAction(this, 4)));
        recordButton.setOnClickListener(new ClickListenerWrapper(new LogoStopOrRecordToggleRunnable(this, 4)));
        playPauseButton.setOnClickListener(new ClickListenerWrapper(new PlayPauseAction(this, 3)));

        final MaterialButton settingsButton = findViewById(R.id.SettingsButton);
        settingsButton.setOnClickListener(new ClickListenerWrapper(new SettingsAction(this, 4)));

        final MaterialButton mapButton = findViewById(R.id.MapButton);
        mapButton.setOnClickListener(new ClickListenerWrapper(new MapAction(this, 4)));

        // Must run after every view above has been found, because state 1 changes the visibility
        // and icons of the recording layout and buttons.
        setUiState(1);

        // ppfdSource and duration are inherited fields; both fall back to 0 when the settings were
        // never saved.
        ppfdSource = prefs.getInt("PPFD_SOURCE", 0);
        duration = prefs.getInt("PPFD_DURATION", 0);
        ppfdLowGood = prefs.getInt("PPFD_LOW", PPFDApplication.configReader.getIntConfig("ppfd_good_low"));
        ppfdHighGood = prefs.getInt("PPFD_HIGH", PPFDApplication.configReader.getIntConfig("ppfd_good_high"));
        dliLowGood = prefs.getInt("DLI_LOW", PPFDApplication.configReader.getIntConfig("dli_good_low"));
        dliHighGood = prefs.getInt("DLI_HIGH", PPFDApplication.configReader.getIntConfig("dli_good_high"));

        blinkTask = new UiTask(PPDFActivity.this, 2);

        getPackageName();
        RaterStore raterStore = new RaterStore();
        getString(R.string.rater_header);
        getString(R.string.rater_text);
        // count this launch as a rater event
        long raterEvents = raterStore.prefs.getLong("RATER_EVENT", 0L);
        raterStore.prefs.edit().putLong("RATER_EVENT", raterEvents + 1L).apply();

        adManager = new AdBannerLoader(PPDFActivity.this);
        // loadAds depends on these containers, so it has to run after onCreate has finished.
        adContainer1 = findViewById(R.id.adContainer1);
        adContainer2 = findViewById(R.id.adContainer2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Either volume key toggles sampling. Starting it queues a ScanTask and, while recording,
        // shows the paused state; stopping it queues a UiTask and returns a paused recording to
        // state 2.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            sampling.set(!sampling.get());

            if (sampling.get()) {
                runOnUiThread(new ScanTask(this, 2));
                if (recording) {
                    setUiState(3);
                }
            } else {
                runOnUiThread(new app.task.UiTask(PPDFActivity.this, 2));
                if (recording && paused) {
                    setUiState(2);
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Every key is reported as handled, including keys that fall through both branches, so
        // none reach the default handling.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        ToastUtil.cancel();
        stopMeasurement();
        // Removing every pending callback also drops the blinkTask posted by onResume.
        handler.removeCallbacksAndMessages(null);
        try {
            adView1.pause();
            adView2.pause();

            adContainer1.removeAllViews();
            adContainer2.removeAllViews();
        } catch (final Exception ex) {
            Log.e("ADS", "Pause Error", ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics measuring flag is cleared on every resume, so each visit can count as a
        // new measurement start.
        eventLogger.measuringStarted.set(false);

        if (!hasSensor()) {
            // With no sensor, sampling is switched on directly and no blink task is scheduled.
            sampling.set(true);
        } else {
            handler.postDelayed(blinkTask, 1000);

            sampling.set(false);
            setUiState(6);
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
        // While graph data is active, banners stay hidden and are removed. The flag is cleared so a
        // later call can load them.
        if (PPFDApplication.graphData.isActive()) {
            adsLoaded.set(false);
            adContainer1.setVisibility(View.GONE);
            adContainer2.setVisibility(View.GONE);
            adContainer1.removeAllViews();
            adContainer2.removeAllViews();
            return;
        }
        // compareAndSet builds the two banners only once, until the branch above clears adsLoaded
        // again.
        if (adsLoaded.compareAndSet(false, true)) {
            adContainer1.setVisibility(View.VISIBLE);
            adContainer2.setVisibility(View.VISIBLE);

            adView1 = new AdView(PPDFActivity.this);
            adView1.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
            adContainer1.addView(adView1);
            adManager.loadAd(adView1);

            adView2 = new AdView(PPDFActivity.this);
            adView2.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
            adContainer2.addView(adView2);
            adManager.loadAd(adView2);
        }
    }

    @Override
    public void onAdsHidden() {
    }

    @Override
    public void onSensorStateChanged(String message) {
        // Sensor status text is forwarded unchanged to the PPFD display.
        ppfdDisplay.setSensorState(message);
    }
}
