package com.ixlatec.ppfdmeter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.d_2;
import androidx.lifecycle.j_2;

import com.google.android.material.button.MaterialButton;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import app.measure.AnalyticsLogger;

import billing.livedata.BillingFacade;

import base.BaseActivity;

import ui.ClickListenerWrapper;

import tasks.DelayedTask;

/**
 * Subscription screen: two plan buttons, a status line and a spinning logo. Every lifecycle
 * callback of d_2 is empty.
 */
public class SubsActivity extends BaseActivity implements d_2 {

    public static final int DEFAULT_INDEX = 0;

    public MaterialButton smallButton;
    public MaterialButton bigButton;

    public AppCompatTextView statusText;
    public ImageView logoView;
    public String notFoundStatusText = "";
    public String activeStatusText = "";

    /**
     * Bound to the main looper, so the delayed task runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AnalyticsLogger subscriptionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subs);

        subscriptionManager = new AnalyticsLogger(this);

        statusText = findViewById(R.id.StatusText);
        logoView = findViewById(R.id.LogoView);

        startLogoSpin();

        smallButton = findViewById(R.id.smallBtn);
        bigButton = findViewById(R.id.bigBtn);
        // Each button starts the purchase flow for its own plan type.
        smallButton.setOnClickListener(new ClickListenerWrapper(view -> {
            subscriptionManager.purchaseSubscription(this, BillingFacade.SubscriptionType.SMALL);
        }));
        bigButton.setOnClickListener(new ClickListenerWrapper(view -> {
            subscriptionManager.purchaseSubscription(this, BillingFacade.SubscriptionType.BIG);
        }));

        // Both texts must be loaded before refreshSubscriptionView, which otherwise shows an empty
        // string.
        notFoundStatusText = getResources().getText(R.string.subs_not_found_status_text).toString();
        activeStatusText = getResources().getText(R.string.subs_active_status_text).toString();

        refreshSubscriptionView();
    }

    @Override
    public void refreshSubscriptionView() {
        boolean premium = PPFDApplication.graphData.hasSubscription();
        if (premium) {
            statusText.setText(activeStatusText);
        } else {
            statusText.setText(notFoundStatusText);
        }
    }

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
        // A button is enabled only while canPurchase allows its type.
        smallButton.setEnabled(PPFDApplication.graphData.canPurchase(BillingFacade.SubscriptionType.SMALL));
        bigButton.setEnabled(PPFDApplication.graphData.canPurchase(BillingFacade.SubscriptionType.BIG));
    }

    public final void startLogoSpin() {
        // Spin direction is picked at random
        if (Math.random() < 0.6) {
            logoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_right_indefinitely));
        } else {
            logoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_left_indefinitely));
        }

        // The task runs 1600 ms after the spin starts.
        handler.postDelayed(new DelayedTask(this, 3), 1600);
    }

    @Override
    public void d(j_2 owner) {
    }

    @Override
    public void b(j_2 owner) {
    }

    @Override
    public void q(j_2 owner) {
    }

    @Override
    public void h(j_2 owner) {
    }

    @Override
    public void k(j_2 owner) {
    }

    @Override
    public void c(j_2 owner) {
    }
}
