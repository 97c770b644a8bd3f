/*
 * Drives the start screen through Robolectric: it builds MainActivity, checks its first texts,
 * icons, banners and the pulsing subscription button, then clicks each control and checks which
 * dialog or activity follows. Dialogs are read back as ShadowDialog's latest dialog and launches
 * as the activity shadow's next started intent, so each click is checked before the next one. The
 * last step changes the stored sensor source and replays pause and resume, and the sensor icon
 * must follow it.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixlatec.ppfdmeter.activity.LuxActivity;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;
import com.ixlatec.ppfdmeter.activity.SubsActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    /**
     * Moves the main looper's clock forward by ms, running every posted task and animation frame
     * that falls due, so delayed UI steps happen without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void startScreenShowsItsPartsAndEachButtonOpensItsScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        assertEquals("Measure at canopy height with the sensor facing the lamp.", main.reminderText.getText().toString());
        for (View button : new View[] {main.infoButton, main.sensorButton, main.luxButton, main.ppfdButton}) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        assertEquals("PPFD", main.ppfdButton.getText().toString());
        assertNotNull(main.logoView.getAnimation());
        assertEquals(R.drawable.ic_phone_android, shadowOf(main.sensorButton.getIcon()).getCreatedFromResId());
        // Banners are added, but the ad stand-in shows nothing in them.
        assertEquals(1, main.adContainer1.getChildCount());
        assertEquals(0, main.adView1.getChildCount());
        assertEquals(0, main.adView2.getChildCount());
        // setup() draws frames for about 1.4 s: the button came 1 s after the banners.
        assertEquals(View.VISIBLE, main.subscriptionFab.getVisibility());
        // Counts starts of the colour animator from here on; two or more starts show the pulse
        // repeats rather than running once.
        AtomicInteger pulses = new AtomicInteger();
        main.colorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                pulses.incrementAndGet();
            }
        });
        // Three seconds leaves room for at least two more pulse starts and for the logo animation
        // to end and be cleared.
        idle(3000);
        assertTrue(pulses.get() >= 2);
        assertNull(main.logoView.getAnimation());

        main.infoButton.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        // The info dialog must be the very object held in main.rateDialog, and the guide button
        // proves the info layout was put into it.
        assertTrue(info == main.rateDialog && info.isShowing() && info.findViewById(R.id.buttonBasicGuide) != null);
        // Dismissed so that, if the sensor button opened nothing, getLatestDialog would return
        // this closed dialog and the isShowing check below would fail.
        info.dismiss();

        main.sensorButton.performClick();
        Dialog sensor = ShadowDialog.getLatestDialog();
        assertTrue(sensor.isShowing() && sensor.findViewById(R.id.ScanButton) != null);
        sensor.dismiss();

        // Screens and buttons are paired by index: button i must launch screens.get(i).
        List<Class<? extends Activity>> screens = List.of(LuxActivity.class, PPDFActivity.class, SubsActivity.class);
        View[] buttons = {main.luxButton, main.ppfdButton, main.subscriptionFab};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity takes the queued intent off the queue, so each pass reads
            // only the launch caused by its own click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), intent.getComponent().getClassName());
            // Each launched screen is also built through setup() with its intent, so a crash while
            // it is created fails this test.
            Robolectric.buildActivity(screens.get(i), intent).setup();
        }

        // A UNI-T meter chosen earlier shows the Bluetooth icon.
        PPFDApplication.getSettingsPreferences().edit().putString("SENSOR_SOURCE", "uni-t").commit();
        // commit() writes the preference at once, before the pause and resume that make the screen
        // read it again.
        controller.pause().resume();
        assertEquals(R.drawable.ic_bluetooth, shadowOf(main.sensorButton.getIcon()).getCreatedFromResId());
    }
}
