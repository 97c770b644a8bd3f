/*
 * Starts a small or big subscription purchase and reports whether one is active. onCreate loads
 * the layout and starts the logo spin. It then wires each plan button to launchSubscription with
 * its type, wrapped in ClickListenerWrapper. It caches both status strings, then calls
 * refreshSubscriptionView, which needs those strings and statusText set first. refreshPlanButtons
 * enables each button from graphData.isEnabled for its type. Each spin start also schedules a
 * DelayedTask on the main-thread handler.
 */
package com.ixlatec.ppfdmeter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import app.measure.AnalyticsLogger;

import billing.livedata.BillingFacade;

import base.BaseActivity;

import app.ui.click.ClickListenerWrapper;

import app.reporting.DelayedTask;

/**
 * Subscription screen: two plan buttons, a status line and a spinning logo. Every lifecycle
 * callback of DefaultLifecycleObserver is empty.
 */
public class SubsActivity extends BaseActivity implements DefaultLifecycleObserver {

    public static final int DEFAULT_INDEX = 0;

    public MaterialButton smallButton;
    public MaterialButton bigButton;

    public AppCompatTextView statusText;
    public ImageView logoView;
    /**
     * The status strings stay empty until onCreate reads them from resources.
     */
    public String notFoundStatusText = "";
    public String activeStatusText = "";

    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AnalyticsLogger analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subs);

        analytics = new AnalyticsLogger(this);

        statusText = findViewById(R.id.StatusText);
        logoView = findViewById(R.id.LogoView);

        // statusText and logoView must be bound before this call, because it animates logoView at
        // once.
        startLogoSpin();

        smallButton = findViewById(R.id.smallBtn);
        bigButton = findViewById(R.id.bigBtn);
        smallButton.setOnClickListener(new ClickListenerWrapper(view -> {
            PPFDApplication.adHelper.launchSubscription(this, BillingFacade.SubscriptionType.SMALL);
        }));
        bigButton.setOnClickListener(new ClickListenerWrapper(view -> {
            PPFDApplication.adHelper.launchSubscription(this, BillingFacade.SubscriptionType.BIG);
        }));

        // The strings are read once here, so later status refreshes do not reload resources.
        notFoundStatusText = getResources().getText(R.string.subs_not_found_status_text).toString();
        activeStatusText = getResources().getText(R.string.subs_active_status_text).toString();

        // Sets the initial status line. It runs after the strings are cached, so the text is never
        // left at the empty defaults.
        refreshSubscriptionView();
    }

    @Override
    public void refreshSubscriptionView() {
        boolean premium = PPFDApplication.graphData.isActive();
        if (premium) {
            statusText.setText(activeStatusText);
        } else {
            statusText.setText(notFoundStatusText);
        }
    }

    /**
     * onResume and onStart only delegate to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void refreshPlanButtons() {
        // A button is enabled only while isEnabled allows its type.
        smallButton.setEnabled(PPFDApplication.graphData.isEnabled(BillingFacade.SubscriptionType.SMALL));
        bigButton.setEnabled(PPFDApplication.graphData.isEnabled(BillingFacade.SubscriptionType.BIG));
    }

    public final void startLogoSpin() {
        // Spin direction is picked at random
        if (Math.random() < 0.6) {
            logoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_right_indefinitely));
        } else {
            logoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_left_indefinitely));
        }

        // DelayedTask runs on the main thread 1600 ms after the spin starts.
        handler.postDelayed(new DelayedTask(this, 3), 1600);
    }

    /**
     * These overloads take a LifecycleOwner and belong to DefaultLifecycleObserver. They are
     * separate from the Activity callbacks above, which take no parameter.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }
}
