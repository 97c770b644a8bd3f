/*
 * Gives every screen a shared subscription flow. In onCreate it observes each subscription type's
 * LiveData, records the result in the shared graph data and runs a fixed sequence of overridable
 * hooks; onResume runs the same sequence again. The hooks are empty here, so subclasses supply
 * ads, views and plan buttons. A subclass must assign subscriptionFab for the button setup to act.
 */
package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.activity.SubsActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.click.ClickListenerWrapper;
import billing.livedata.BillingFacade;

/**
 * Base of the app's screens. It follows both subscriptions and, on each change and on every
 * resume, calls the ad and subscription hooks. The hooks run from onStart on, after the subclass
 * has set its views in onCreate.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set by loadAds once its banners are added; cleared on pause, when the banners are removed.
     */
    public final AtomicBoolean adsLoaded = new AtomicBoolean(false);
    public FloatingActionButton subscriptionFab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The only source of the subscription state. LiveData delivers from onStart on.
        for (BillingFacade.SubscriptionType type : BillingFacade.SubscriptionType.values()) {
            // The observers are owned by this activity's lifecycle. So they are removed on destroy
            // and receive nothing while the activity is stopped.
            PPFDApplication.adHelper.isSubscribed(type).observe(this, subscribed -> {
                // A null value counts as not subscribed, since Boolean.TRUE.equals(null) is false.
                PPFDApplication.graphData.setActive(type, Boolean.TRUE.equals(subscribed));
                refreshSubscriptionState();
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSubscriptionState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subclasses remove their banners in onPause, so loadAds must add them again.
        adsLoaded.set(false);
    }

    private void refreshSubscriptionState() {
        // The hooks run in this fixed order on every call. onAdsHidden runs last, and only while
        // graphData reports an active subscription, so it always follows loadAds in the same pass.
        loadAds();
        refreshSubscriptionView();
        refreshPlanButtons();
        setupSubscription();
        if (PPFDApplication.graphData.isActive()) {
            onAdsHidden();
        }
    }

    /**
     * The button opens the subscription screen and shows only while no subscription is held.
     */
    public void setupSubscription() {
        if (subscriptionFab == null) {
            return;
        }
        // Setting the listener on every refresh replaces the previous one, so repeated calls leave
        // a single listener.
        subscriptionFab.setOnClickListener(new ClickListenerWrapper(view -> startActivity(new Intent(this, SubsActivity.class))));
        subscriptionFab.setVisibility(PPFDApplication.graphData.isActive() ? View.GONE : View.VISIBLE);
    }

    public void loadAds() {
    }

    public void refreshSubscriptionView() {
    }

    public void refreshPlanButtons() {
    }

    public void onAdsHidden() {
    }

    public void onLuxReset() {
    }
}
