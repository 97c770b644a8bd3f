/*
 * Drives the subscription flow across screens. The test opens the subscriptions screen from the
 * main one and checks that both plan buttons are enabled, yet both purchases fail while no product
 * details exist. It then puts a purchase straight into the billing client of the shared
 * BillingDataSource instance and checks that the status turns active and that the ad containers on
 * the lux and PPFD screens are hidden. Each screen is built from the intent that the main activity
 * started last, so every click must come before the matching build.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.ixlatec.ppfdmeter.activity.LuxActivity;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;
import com.ixlatec.ppfdmeter.activity.SubsActivity;
import com.ixlatec.ppfdmeter.billing.BillingDataSource;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends AppTest {

    @Test
    public void plansStayUnpaidUntilAPurchaseIsAddedThenBannersGo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by one second, so tasks posted with a delay during
        // startup have run before the floating button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.subscriptionFab.performClick();
        // getNextStartedActivity hands back the intent that the click started, and building from
        // that intent lets the screen receive any extras it carries.
        SubsActivity subs = Robolectric.buildActivity(SubsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals(subs.getString(R.string.subs_not_found_status_text), subs.statusText.getText().toString());
        assertTrue(subs.smallButton.isEnabled() && subs.bigButton.isEnabled());
        subs.smallButton.performClick();
        subs.bigButton.performClick();
        // Runs the work that the two clicks posted, so the billing log entry and any status change
        // exist before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The log line shows that the click on the big plan reached the billing data source and
        // stopped there, because no product details are loaded.
        assertTrue(ShadowLog.getLogsForTag("TrivialDrive:BillingDataSource").stream()
                .anyMatch(log -> log.msg.equals("SkuDetails not found for: subscription.big")));
        assertEquals(subs.getString(R.string.subs_not_found_status_text), subs.statusText.getText().toString());

        // The purchase is added to the client directly. refreshPurchases then re-reads it, and
        // idle() runs the posted updates, so the status text is read only after they have landed.
        BillingDataSource.instance.billingClient.addPurchase(new Purchase("subscription.small"));
        BillingDataSource.instance.refreshPurchases();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(subs.getString(R.string.subs_active_status_text), subs.statusText.getText().toString());

        main.luxButton.performClick();
        LuxActivity lux = Robolectric.buildActivity(LuxActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Once the subscription is active, both ad containers are GONE rather than only INVISIBLE,
        // so they take up no layout space.
        assertEquals(View.GONE, lux.adContainer1.getVisibility());
        assertEquals(View.GONE, lux.adContainer2.getVisibility());
        main.ppfdButton.performClick();
        PPDFActivity ppfd = Robolectric.buildActivity(PPDFActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, ppfd.adContainer1.getVisibility());
        assertEquals(View.GONE, ppfd.adContainer2.getVisibility());
    }
}
