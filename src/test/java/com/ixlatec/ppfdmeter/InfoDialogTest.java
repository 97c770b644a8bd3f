/*
 * Opens the info dialog from the main screen and presses each of its six guide buttons in turn.
 * Each press must open a new dialog with that guide's title and text, and log an analytics event
 * for it. Each row of the guides table pairs a button id with its title and text strings, and the
 * events array must keep the same order as those rows.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.ixlatec.ppfdmeter.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InfoDialogTest extends AppTest {

    @Test
    public void eachGuideButtonLogsItsEventAndShowsItsGuide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.infoButton.performClick();
        // Kept as the info dialog for the whole loop, so every guide button is looked up in this
        // same dialog.
        Dialog info = ShadowDialog.getLatestDialog();

        int[][] guides = {
            {R.id.buttonBasicGuide, R.string.basic_guide_title, R.string.basic_guide_text},
            {R.id.buttonCalibrationNeeded, R.string.calibration_needed_title, R.string.calibration_needed_text},
            {R.id.buttonCalibrationGuide, R.string.calibration_guide_title, R.string.calibration_guide_text},
            {R.id.buttonBluetoothGuide, R.string.bluetooth_guide_title, R.string.bluetooth_guide_text},
            {R.id.buttonSourceGuide, R.string.source_guide_title, R.string.source_guide_text},
            {R.id.buttonParMapGuide, R.string.par_map_guide_title, R.string.par_map_guide_text},
        };
        String[] events = {"basic_guide", "calibration_needed", "calibration_guide", "bluetooth_guide", "source_guide", "par_map_guide"};
        for (int i = 0; i < guides.length; i++) {
            // Clearing the log first means a match below can only come from this button's click.
            ShadowLog.clear();
            // The expected log line under the FirebaseAnalytics tag has the form info_events
            // name=true.
            String event = "info_events " + events[i] + "=true";
            info.findViewById(guides[i][0]).performClick();

            Dialog guide = ShadowDialog.getLatestDialog();
            // The newest dialog must differ from the info dialog, which proves the click opened a
            // guide.
            assertNotSame(info, guide);
            assertTrue(guide.isShowing());
            assertEquals(main.getString(guides[i][1]),
                    ((TextView) guide.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals(main.getString(guides[i][2]),
                    ((TextView) guide.findViewById(android.R.id.message)).getText().toString());
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                    .anyMatch(log -> log.msg.equals(event)));
            // Closed before the next button is pressed, so only one guide is open at a time.
            guide.dismiss();
        }
    }
}
