/*
 * Runs the start screen. onCreate wires the info, sensor, lux and PPFD buttons to task objects
 * through ClickListenerWrapper and starts the logo rotation. It counts launches for the rating
 * prompt and builds the info dialog. When configReader.forceUpdate is set, onCreate turns the
 * screen into a store prompt with a single button. onResume decides whether to show the rating
 * dialog and the info animation, and updates the sensor icon. A single main-looper handler runs
 * the ad refresh, logo and info-animation tasks, and onPause clears all of them.
 */
package com.ixlatec.ppfdmeter.activity;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import com.google.android.gms.ads.AdView;

import java.util.concurrent.TimeUnit;

import base.BaseActivity;

import task.ScheduledTask;
import task.PostedTask;
import task.ActionTask;
import app.task.ScanTask;
import app.task.UiTask;


import app.ui.listeners.DualAnimationUpdateListener;
import app.ui.listeners.LogoStopOrRecordToggleRunnable;
import app.ui.listeners.RandomFillOrPulseOrDliResetRunnable;

import app.rater.RaterConfig;
import app.rater.RaterDialog;
import app.rater.RaterStore;

import app.dialog.InfoDialog;

import app.measure.AdBannerLoader;
import app.measure.AnalyticsLogger;

import app.ui.click.ClickListenerWrapper;

import app.reporting.DelayedTask;

import store.StoreTask;

/**
 * Start screen with the navigation buttons, banner ads, the info dialog
 * and the rating prompt.
 */
public class MainActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * This handler runs on the main thread, so posted tasks can touch views directly; onPause
     * removes everything posted to it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted one second after banners are added, and removed in the subscribed branch of loadAds.
     */
    public final Runnable adRefreshRunnable = new ScheduledTask(this, 3);
    public ImageView logoView;
    public MaterialButton sensorButton;
    public MaterialButton luxButton;
    public MaterialButton ppfdButton;
    public MaterialButton infoButton;
    public AnalyticsLogger analytics;
    public LinearLayoutCompat adContainer1;
    public LinearLayoutCompat adContainer2;
    public FloatingActionButton subscriptionFab;
    public AdView adView1;
    public AdView adView2;
    public TextView reminderText;
    public ValueAnimator colorAnimator;
    public RaterConfig raterHelper;
    public Runnable delayedRunnable;
    public AlertDialog rateDialog;
    public AdBannerLoader adLoader;

    @Override
    public void onLuxReset() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        reminderText = findViewById(R.id.ReminderText);
        logoView = findViewById(R.id.LogoView);

        analytics = new AnalyticsLogger(this);

        getWindow().setNavigationBarColor(getColor(R.color.green_dark));

        infoButton = findViewById(R.id.InfoButton);
        sensorButton = findViewById(R.id.SensorButton);
        luxButton = findViewById(R.id.LuxButton);
        ppfdButton = findViewById(R.id.PPFDButton);

        infoButton.setOnClickListener(new ClickListenerWrapper(new ScanTask(this, 1)));
        sensorButton.setOnClickListener(new ClickListenerWrapper(new UiTask(this, 1)));

        luxButton.setOnClickListener(new ClickListenerWrapper(new app.dispatch.UiTask(this, 1)));
        ppfdButton.setOnClickListener(new ClickListenerWrapper(new DelayedTask(this, 2)));

        // Animation
        final int colorFrom = getColor(R.color.color_primary_dark);
        final int colorTo = getColor(R.color.color_primary);

        // The color runs from dark to primary and back to dark, so each 750 ms pass ends on the
        // color it started with.
        colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo, colorFrom);
        colorAnimator.setDuration(750); // milliseconds
        colorAnimator.addUpdateListener(new DualAnimationUpdateListener(this, 0));

        // This runnable is only created and stored here.
        delayedRunnable = new RandomFillOrPulseOrDliResetRunnable(this, 3);

        // In forced-update mode, the lux and sensor buttons are hidden, and the PPFD button is
        // relabelled to open the store through StoreTask, replacing the listener set above.
        if (PPFDApplication.configReader.forceUpdate) {
            Log.i("MainActivity", "forceUpdate: Forcing!");

            luxButton.setVisibility(View.GONE);
            sensorButton.setVisibility(View.GONE);

            ppfdButton.setText(R.string.play_store);
            ppfdButton.setIconResource(R.drawable.ic_warning);
            ppfdButton.setOnClickListener(new ClickListenerWrapper(new StoreTask(this, 3)));

            reminderText.setText(R.string.force_update_text);

            // The analytics event is logged on each create while the update is forced.
            final Bundle eventParams = new Bundle();
            eventParams.putString("force_version", "6.50");
            analytics.analytics.logEvent("force_update", eventParams);
        } else {
            // Otherwise, the reminder text comes from the remote config key text_reminder.
            reminderText.setText(PPFDApplication.configReader.getStringConfig("text_reminder"));
        }

        raterHelper = new RaterConfig(this);
        final RaterStore raterStore = raterHelper.store;
        // Each create increments the launch counter used by onResume's check of at least 10
        // launches; a stored 9 becomes 10 here.
        final long openCount = raterStore.prefs.getLong("RATER_OPEN", 0L);
        raterStore.prefs.edit().putLong("RATER_OPEN", openCount + 1L).apply();

        // The dialog is built once per create, with a 0.9 dim and a custom window animation; it is
        // only stored on the activity here.
        rateDialog = new InfoDialog(this, analytics).create();

        rateDialog.getWindow().setDimAmount(0.9f);
        rateDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        adLoader = new AdBannerLoader(this);

        adContainer1 = findViewById(R.id.adContainer1);
        adContainer2 = findViewById(R.id.adContainer2);

        subscriptionFab = findViewById(R.id.fabSubscription);
        subscriptionFab.setOnClickListener(new ClickListenerWrapper(new ActionTask(this, 3)));
        // The subscription button starts hidden.
        subscriptionFab.setVisibility(View.GONE);

        // The rotation direction is random, and a follow-up task is posted 1600 ms later.
        startLogoAnimation();

        logoView.setKeepScreenOn(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        hideSubscriptionFab();

        handler.removeCallbacksAndMessages(null);

        // The banner views are null until loadAds has run, and the exception that causes is logged
        // here.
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

        final RaterStore store = raterHelper.store;

        // The rating prompt appears once, after enough measurements, launches and waiting time.
        boolean showRater = false;
        // If the RATER_SHOW key is present, whatever its value, the prompt is never shown again.
        // For example, 5 measurements, 10 launches and a wait date in the past open the dialog.
        if (!store.prefs.contains("RATER_SHOW")) {
            final long measureCount = store.prefs.getLong("RATER_EVENT", 0L);
            Log.d(RaterStore.class.getSimpleName(), "timesToMeasureReached: " + (measureCount >= 5));
            if (measureCount >= 5) {
                final long launchCount = store.prefs.getLong("RATER_OPEN", 0L);
                Log.d(RaterStore.class.getSimpleName(), "timesToLaunchReached: " + (launchCount >= 10));
                if (launchCount >= 10) {
                    long rateDate = store.prefs.getLong("RATER_DATE", -1L);
                    final long now = System.currentTimeMillis();
                    // -1 marks an unset date: initDate writes one, and the value is read back so
                    // the comparison below uses it.
                    if (rateDate == -1L) {
                        store.initDate();
                        rateDate = store.prefs.getLong("RATER_DATE", -1L);
                    }
                    // The remaining hours are negative once the wait date has passed.
                    Log.d(RaterStore.class.getSimpleName(), "timeToWaitReached: " + (now > rateDate)
                            + ", remaining hours: "
                            + TimeUnit.HOURS.convert(rateDate - now, TimeUnit.MILLISECONDS));
                    showRater = now > rateDate;
                }
            }
        }

        if (showRater) {
            // The dialog takes its context, title and message from raterHelper, and a null title
            // or message leaves the dialog's default.
            final RaterDialog raterDialog = new RaterDialog(raterHelper.context, analytics, raterHelper.store);
            final String title = raterHelper.header;
            if (title != null) {
                raterDialog.setTitle(title);
            }
            final String message = raterHelper.text;
            if (message != null) {
                raterDialog.setMessage(message);
            }
            (raterDialog.rateDialog = raterDialog.create()).show();
        }

        updateSensorIcon();

        boolean animateInfo = true;

        // A missing INFO_ANIMATION_NEW counts as true, so the info animation runs. Once it is
        // false, the animation runs only if the remote flag animate_info_42 is true and
        // INFO_ANIMATION_42 is still false.
        if (!PPFDApplication.getSettingsPreferences().getBoolean("INFO_ANIMATION_NEW", true)) {
            final boolean animate42 = PPFDApplication.configReader.getRemoteConfig().getBoolean("animate_info_42");
            final boolean shownAnimation42 = PPFDApplication.getSettingsPreferences().getBoolean("INFO_ANIMATION_42", false);

            animateInfo = animate42 && !shownAnimation42;
        }

        if (animateInfo) {
            // The info animation task starts 500 ms after resume.
            handler.postDelayed(new PostedTask(this, 2), 500);
        }
    }

    @Override
    public void loadAds() {
        if (PPFDApplication.graphData.isActive()) {
            adsLoaded.set(false);

            adContainer1.setVisibility(View.GONE);
            adContainer2.setVisibility(View.GONE);
            adContainer1.removeAllViews();
            adContainer2.removeAllViews();

            // An active subscription also stops the ad refresh task and hides the subscription
            // button.
            handler.removeCallbacks(adRefreshRunnable);

            hideSubscriptionFab();
        } else {
            // Only the caller that flips adsLoaded from false to true adds banners. Later calls
            // return here until the subscribed branch clears the flag.
            if (!adsLoaded.compareAndSet(false, true)) {
                return;
            }

            adContainer1.setVisibility(View.VISIBLE);
            adContainer2.setVisibility(View.VISIBLE);

            adView1 = new AdView(this);
            adView1.setAdUnitId("MAIN_BANNER_AD_UNIT_ID_1");
            adContainer1.addView(adView1);
            adLoader.loadAd(adView1);

            adView2 = new AdView(this);
            adView2.setAdUnitId("MAIN_BANNER_AD_UNIT_ID_2");
            adContainer2.addView(adView2);
            adLoader.loadAd(adView2);

            // The refresh task starts one second after both banners have been requested.
            handler.postDelayed(adRefreshRunnable, 1000);
        }
    }

    public void hideSubscriptionFab() {
        // The slide-out animation is attached before the button is set to GONE; setVisibility
        // takes effect at once.
        subscriptionFab.setAnimation(AnimationUtils.loadAnimation(PPFDApplication.instance, R.anim.abc_slide_out_top));
        subscriptionFab.animate();
        subscriptionFab.setVisibility(View.GONE);
    }

    /**
     * Shows an animation for logo. 60% chance that it rotates to
     * right, and 40% chance that it rotates to the left.
     */
    public final void startLogoAnimation() {
        // Math.random is uniform in [0, 1), so values below 0.6 give the 60% share for rotating
        // right.
        if (Math.random() < 0.6) {
            logoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_right_indefinitely));
        } else {
            logoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_left_indefinitely));
        }

        handler.postDelayed(new LogoStopOrRecordToggleRunnable(this, 3), 1600);
    }

    /**
     * Updates the icon of the sensor button.
     */
    public final void updateSensorIcon() {
        // A built-in sensor gets the phone icon; any other sensor gets the Bluetooth icon.
        if (PPFDApplication.getSensorHelper().isBuiltInSensor()) {
            sensorButton.setIconResource(R.drawable.ic_phone_android);
        } else {
            sensorButton.setIconResource(R.drawable.ic_bluetooth);
        }
    }
}
