/*
 * Checks when the rating prompt shows on the start screen and where each of its buttons leads. The
 * resume helper writes the measurement and launch counters and the due time into the rater
 * preferences, then replays pause and resume so the prompt check runs again. It returns a dialog
 * only if that dialog is showing and has a rating bar. Each step depends on the state the step
 * before left behind, which is why later steps remove RATER_SHOW before asking again.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;

import com.ixlatec.ppfdmeter.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RaterTest extends AppTest {
    /**
     * One MainActivity for the whole test method; every resume call reuses it.
     */
    private ActivityController<MainActivity> controller;
    private SharedPreferences prefs;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        prefs = PPFDApplication.getRaterPreferences();
    }

    /** Sets the counts (and the date as an offset from now, or none) and returns the prompt shown on resume. */
    private Dialog resume(long events, long opens, Long dateOffset) {
        // The counts are written as given; dateOffset is added to the current time, so a negative
        // offset gives a due time already passed and null removes it.
        SharedPreferences.Editor edit = prefs.edit().putLong("RATER_EVENT", events).putLong("RATER_OPEN", opens);
        if (dateOffset == null) {
            edit.remove("RATER_DATE");
        } else {
            edit.putLong("RATER_DATE", System.currentTimeMillis() + dateOffset);
        }
        edit.commit();
        // Clears earlier dialogs so that a stale prompt cannot be taken for a new one.
        ShadowDialog.reset();
        controller.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is showing and holds the rating bar, so no other dialog
        // counts as the prompt.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ratingBar) != null ? dialog : null;
    }

    @Test
    public void promptNeedsFiveMeasurementsTenLaunchesAndThePassedDate() {
        // One short on either counter, or a due time a minute ahead, keeps the prompt hidden; only
        // 5 events, 10 opens and a passed time show it.
        assertNull(resume(4, 10, -1000L));
        assertNull(resume(5, 9, -1000L));
        assertNull(resume(5, 10, 60_000L));
        // No date yet: the wait of two days starts now.
        assertNull(resume(5, 10, null));
        // 47 hours rather than 48 leaves slack for the time spent between writing and reading the
        // value, while still proving a wait of close to two days.
        assertTrue(prefs.getLong("RATER_DATE", 0) > System.currentTimeMillis() + 47 * 3600_000L);
        resume(5, 10, -1000L).dismiss();
        // RATER_SHOW set to false keeps the prompt off even when every threshold is met.
        prefs.edit().putBoolean("RATER_SHOW", false).commit();
        assertNull(resume(5, 10, -1000L));
    }

    @Test
    public void laterNeverAndTheRatingLeadWhereTheySay() {
        MainActivity main = controller.get();
        Dialog first = resume(5, 10, -1000L);
        // The first prompt has no Never button; it shows only on a later prompt.
        assertEquals(View.GONE, first.findViewById(R.id.NeverButton).getVisibility());
        first.findViewById(R.id.LaterButton).performClick();
        assertFalse(first.isShowing());
        // Later removes both counters and the due time, so the thresholds must be reached again.
        assertFalse(prefs.contains("RATER_EVENT") || prefs.contains("RATER_OPEN") || prefs.contains("RATER_DATE"));

        Dialog second = resume(5, 10, -1000L);
        assertEquals(View.VISIBLE, second.findViewById(R.id.NeverButton).getVisibility());
        second.findViewById(R.id.NeverButton).performClick();
        assertFalse(second.isShowing());
        assertNull(resume(5, 10, -1000L));

        // Removing RATER_SHOW lets the prompt show again after Never turned it off.
        prefs.edit().remove("RATER_SHOW").commit();
        Dialog high = resume(5, 10, -1000L);
        ((RatingBar) high.findViewById(R.id.ratingBar)).setRating(4f);
        // A rating of 4 leads to the store page; the rating of 3 further down leads to the
        // feedback dialog instead.
        high.findViewById(R.id.ConfirmButton).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixlatec.ppfdmeter", store.getDataString());
        // After a rating is sent, the prompt stays off even with every threshold met.
        assertNull(resume(5, 10, -1000L));

        prefs.edit().remove("RATER_SHOW").commit();
        Dialog low = resume(5, 10, -1000L);
        ((RatingBar) low.findViewById(R.id.ratingBar)).setRating(3f);
        low.findViewById(R.id.ConfirmButton).performClick();
        assertFalse(low.isShowing());
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        // OK in the feedback dialog starts a mail intent with a bare mailto address and the app's
        // address in the recipient extra.
        feedback.findViewById(R.id.OkButton).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {main.getString(R.string.app_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
