/*
 * Robolectric tests for the lux and PPFD screens, their band colours and grades, the calibration
 * factor and the threshold settings dialog. Every test registers one shadow light sensor before
 * any screen is built. Readings are sent through it with measure, and the main looper then runs
 * for a second so the screens' periodic update shows them. Screens are opened either from the main
 * screen's buttons, passing the started intent along, or built directly; the settings dialog is
 * driven through its fields and a back key press.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixlatec.ppfdmeter.activity.*;
import com.ixlatec.ppfdmeter.widget.*;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.measure.MeasureUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

/** The lux and PPFD/DLI screens fed by the built-in light sensor, and the PPFD settings dialog. */
@RunWith(RobolectricTestRunner.class)
public class LightMeterTest extends AppTest {
    /**
     * One light sensor per test instance; every reading sent below is addressed to it.
     */
    private final Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
    private ShadowSensorManager sensors;

    @Before
    public void addLightSensor() {
        // Runs before each test, so the sensor exists before any screen asks the SensorManager for
        // one.
        sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        sensors.addSensor(light);
    }

    /** Opens a screen from the main screen's button, or directly when button is 0. */
    private static <T extends Activity> T open(Class<T> screen, int button) {
        // Building directly skips any extras the main screen would have put in its intent.
        if (button == 0) {
            return Robolectric.buildActivity(screen).setup().get();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Sends the readings, then lets the 1 s loop and the gauge animations run. */
    private void measure(float... lux) {
        // All readings are sent before the looper runs, so they fall in the same second and are
        // averaged together; for example, 200 and 400 give 300 at 2 FPS.
        for (float value : lux) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{value}).build());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void key(Activity screen, int keyCode) {
        // Only the down event is sent; as the tests show, the screens act on it for the volume and
        // back keys.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static void back(Dialog dialog) {
        // A full down and up pair is sent because the dialog acts on the release of back; idling
        // then runs what the release posted.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void luxMeterShowsCalibratedAverageAndPauses() {
        LuxActivity lux = open(LuxActivity.class, R.id.LuxButton);
        LUXDisplay gauge = lux.findViewById(R.id.LUXDisplay);
        measure(200f, 400f);
        // (200 + 400) / 2 = 300, from two readings in the one-second window.
        assertEquals(300, gauge.currentLux);
        assertEquals("2 FPS", gauge.statusText);

        View calibration = lux.findViewById(R.id.calibrationLayout);
        assertEquals(View.GONE, calibration.getVisibility());
        lux.findViewById(R.id.calibrateButton).performClick();
        assertEquals(View.VISIBLE, calibration.getVisibility());
        // Each up press adds one percent.
        for (int i = 0; i < 5; i++) {
            lux.findViewById(R.id.calibrateUpButton).performClick();
        }
        assertEquals("+5%", ((TextView) lux.findViewById(R.id.calibrationFactor)).getText().toString());
        assertEquals("Calibration +5%", gauge.calibrationText);
        measure(1000f);
        // 1000 * 1.05 = 1050.
        assertEquals(1050, gauge.currentLux);

        // Here volume down pauses and volume up resumes, while on the PPFD screen volume up does
        // both.
        key(lux, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals("Measuring paused", ShadowToast.getTextOfLatestToast());
        measure(2000f);
        // Still 1050, because readings sent while paused are not shown.
        assertEquals(1050, gauge.currentLux);
        key(lux, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals("Measuring resumed", ShadowToast.getTextOfLatestToast());
        key(lux, KeyEvent.KEYCODE_BACK);
        assertTrue(lux.isFinishing());
    }

    @Test
    public void calibratedAverageLuxBandsAndFactorLimits() {
        // Each pair is the reading count and the calibrated average; an empty list gives 0 and 0
        // whatever the factor.
        assertEquals(Pair.create(0, 0), MeasureUtils.calibratedAverage(Collections.emptyList(), 10));
        assertEquals(Pair.create(1, 400), MeasureUtils.calibratedAverage(Arrays.asList(400f), 0));
        assertEquals(Pair.create(1, 440), MeasureUtils.calibratedAverage(Arrays.asList(400f), 10));
        // The average 400 less 10 percent is 360.
        assertEquals(Pair.create(3, 360), MeasureUtils.calibratedAverage(Arrays.asList(300f, 400f, 500f), -10));
        // The average 500 plus 50 percent is 750.
        assertEquals(Pair.create(2, 750), MeasureUtils.calibratedAverage(Arrays.asList(400f, 600f), 50));

        LuxActivity lux = open(LuxActivity.class, 0);
        LUXDisplay gauge = lux.findViewById(R.id.LUXDisplay);
        // Band edges: 100 lux is still blue, 101 is green, 40000 is still green and 40001 is red.
        int[][] bands = {{100, R.color.blue_5}, {101, R.color.green_5}, {40000, R.color.green_5}, {40001, R.color.red_5}};
        for (int[] band : bands) {
            measure(band[0]);
            // Alpha is masked off, so only the RGB parts have to match.
            assertEquals("lux " + band[0], lux.getColor(band[1]) & 0xFFFFFF, gauge.outerTrackPaint.getColor() & 0xFFFFFF);
        }
        // The factor stops at +99 and -99; 0 shows "off".
        int[] start = {99, -99, 1}, button = {R.id.calibrateUpButton, R.id.calibrateDownButton, R.id.calibrateDownButton};
        String[] shown = {"+99%", "-99%", "Calibration off"};
        for (int i = 0; i < start.length; i++) {
            // Each case starts one step from a limit or from zero and presses once: +99 up stays
            // +99, -99 down stays -99, and 1 down reaches 0.
            PPFDApplication.graphData.setCalibrationFactor(start[i]);
            lux.findViewById(button[i]).performClick();
            assertEquals(shown[i], ((TextView) lux.findViewById(R.id.calibrationFactor)).getText().toString());
        }
    }

    /**
     * Returns the drawable resource the container's background was created from, after checking
     * that the background is an AnimationDrawable.
     */
    private static int pulse(View container) {
        assertTrue(container.getBackground() instanceof AnimationDrawable);
        return shadowOf(container.getBackground()).getCreatedFromResId();
    }

    /**
     * Joins the PPFD and DLI grade labels with a space, for example LOW LOW.
     */
    private static String grades(PPDFActivity ppfd) {
        return ((PPFDDisplay) ppfd.findViewById(R.id.PPFDDisplay)).gradeLabel + " "
                + ((DLIDisplay) ppfd.findViewById(R.id.DLIDisplay)).gradeLabel;
    }

    @Test
    public void ppfdMeterShowsPpfdAndDliAndPauses() {
        PPDFActivity ppfd = open(PPDFActivity.class, R.id.PPFDButton);
        PPFDDisplay ppfdGauge = ppfd.findViewById(R.id.PPFDDisplay);
        DLIDisplay dliGauge = ppfd.findViewById(R.id.DLIDisplay);
        // 5,400 lux of sunlight (54 lux per µmol) is 100 µmol; 8.64 mol over 24 h.
        measure(5400f);
        assertEquals(100, ppfdGauge.currentValue);
        assertEquals("1 FPS", ppfdGauge.statusText);
        assertEquals("Sunlight", ppfdGauge.sensorName);
        assertEquals(8.64f, dliGauge.value, 0.001f);
        assertEquals("24 Hours", dliGauge.rangeLabel);
        // 100 is below the default PPFD low of 200, and 8.64 is below the default DLI low of 12,
        // so both grade LOW and pulse blue.
        assertEquals("LOW LOW", grades(ppfd));
        assertEquals(R.drawable.blue_pulse, pulse(ppfd.ppfdContainer));
        assertEquals(R.drawable.blue_pulse, pulse(ppfd.dliContainer));

        // On this screen, volume up both pauses and resumes.
        key(ppfd, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals("Measuring paused", ShadowToast.getTextOfLatestToast());
        measure(27000f);
        assertEquals(100, ppfdGauge.currentValue);
        key(ppfd, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals("Measuring resumed", ShadowToast.getTextOfLatestToast());
        measure(27000f);
        // 27000 / 54 = 500, inside 200..800, so the PPFD pulse turns green.
        assertEquals(500, ppfdGauge.currentValue);
        assertEquals(R.drawable.green_pulse, pulse(ppfd.ppfdContainer));
    }

    @Test
    public void ppfdAndDliBandsUseStrictThresholds() {
        // The DLI limits are stored before the screen opens, so it starts with 27 and 54 instead
        // of the defaults.
        PPFDApplication.getSettingsPreferences().edit().putInt("DLI_LOW", 27).putInt("DLI_HIGH", 54).apply();
        PPDFActivity ppfd = open(PPDFActivity.class, 0);
        int low = R.drawable.blue_pulse, good = R.drawable.green_pulse, high = R.drawable.red_pulse;
        // lux of sunlight, photoperiod index (0 = 24 h, 12 = 12 h), PPFD band (good 200..800),
        // DLI band (good 27..54): 10,800 lux = PPFD 200; 33,750 lux = 625 = DLI 54 (24 h) or 27 (12 h).
        int[][] cases = {
                {10800, 0, low, low}, {10854, 0, good, low}, {43200, 0, good, high}, {43254, 0, high, high},
                {33750, 0, good, good}, {33804, 0, good, high}, {33750, 12, good, low}, {33804, 12, good, good},
        };
        // Worked cases: 10854 lux is 201 µmol, one above low, so good; 43254 lux is 801, one above
        // high; 33804 lux is 626 µmol, which is DLI 54.09 over 24 h and 27.04 over 12 h, each just
        // past a limit.
        for (int[] c : cases) {
            // Set before measure, so the reading that follows is turned into DLI over this case's
            // photoperiod.
            ppfd.duration = c[1];
            measure(c[0]);
            String name = c[0] + " lux, index " + c[1];
            assertEquals(name, c[2], pulse(ppfd.ppfdContainer));
            assertEquals(name, c[3], pulse(ppfd.dliContainer));
            // The grade text follows the pulse: blue is LOW, green is GOOD and red is HIGH.
            assertEquals(name, grade(c[2], low, good) + " " + grade(c[3], low, good), grades(ppfd));
        }
    }

    private static String grade(int pulse, int low, int good) {
        return pulse == low ? "LOW" : pulse == good ? "GOOD" : "HIGH";
    }

    /**
     * Clicks the settings button and returns the newest dialog, which is the one that click
     * opened.
     */
    private static Dialog openSettings(PPDFActivity ppfd) {
        ppfd.findViewById(R.id.SettingsButton).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Returns the four threshold fields' texts, then types the given values into them. */
    private static String thresholds(Dialog dialog, String... values) {
        int[] ids = {R.id.PPFDLow, R.id.PPFDHigh, R.id.DLILow, R.id.DLIHigh};
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            EditText field = dialog.findViewById(ids[i]);
            shown.append(field.getText()).append(i < 3 ? " " : "");
            // With no values the call only reads the fields; with values, each field is read
            // before it is overwritten.
            if (values.length > 0) {
                field.setText(values[i]);
            }
        }
        return shown.toString();
    }

    @Test
    public void settingsDialogSavesAndAppliesSettings() {
        PPDFActivity ppfd = open(PPDFActivity.class, R.id.PPFDButton);
        Dialog dialog = openSettings(ppfd);
        ((Spinner) dialog.findViewById(R.id.SourceSpinner)).setSelection(3);
        ((Spinner) dialog.findViewById(R.id.DurationSpinner)).setSelection(12);
        // Spinner choices are saved as they are made, before back is pressed; idling lets the
        // selection callbacks run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, PPFDApplication.getSettingsPreferences().getInt("PPFD_SOURCE", 0));
        assertEquals(12, PPFDApplication.getSettingsPreferences().getInt("PPFD_DURATION", 0));
        thresholds(dialog, "1", "2", "3", "4");
        // The two resets restore the defaults 200, 800, 12 and 40 over the typed values, and the
        // next call reads them back.
        dialog.findViewById(R.id.PPFDResetButton).performClick();
        dialog.findViewById(R.id.DLIResetButton).performClick();
        assertEquals("200 800 12 40", thresholds(dialog, "50", "90", "2", "3"));
        // Releasing back checks and saves the typed 50, 90, 2 and 3, then closes the dialog.
        back(dialog);
        assertFalse(dialog.isShowing());
        assertEquals(90, PPFDApplication.getSettingsPreferences().getInt("PPFD_HIGH", 0));

        // 8,200 lux of high pressure sodium (82 lux per µmol) is 100 µmol; 4.32 mol over 12 h.
        measure(8200f);
        PPFDDisplay ppfdGauge = ppfd.findViewById(R.id.PPFDDisplay);
        DLIDisplay dliGauge = ppfd.findViewById(R.id.DLIDisplay);
        assertEquals("High pressure sodium", ppfdGauge.sensorName);
        assertEquals(100, ppfdGauge.currentValue);
        assertEquals("12 Hours", dliGauge.rangeLabel);
        assertEquals(4.32f, dliGauge.value, 0.001f);
        // 100 µmol is above the new PPFD high of 90, and 4.32 is above the new DLI high of 3, so
        // both grade HIGH.
        assertEquals("HIGH HIGH", grades(ppfd));

        // The calibrate button in the settings dialog opens LuxActivity.
        openSettings(ppfd).findViewById(R.id.calibrateButton).performClick();
        assertEquals(LuxActivity.class.getName(), shadowOf(ppfd).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsDialogRejectsInvalidThresholds() {
        PPDFActivity ppfd = open(PPDFActivity.class, 0);
        Dialog dialog = openSettings(ppfd);
        // Each row holds the four typed thresholds and the toast expected on back: an empty field
        // gives the whole-number message, 0 gives the above-zero message, and equal lows and highs
        // count as not below.
        String[][] cases = {
                {"", "800", "12", "40", "Thresholds must be whole numbers"},
                {"200", "800", "0", "40", "Enter all four thresholds, each above 0"},
                {"800", "800", "12", "40", "PPFD low must be below PPFD high"},
                {"200", "800", "41", "40", "DLI low must be below DLI high"},
                {"200", "800", "40", "40", "DLI low must be below DLI high"},
        };
        for (String[] c : cases) {
            // Each case overwrites all four fields, so a rejected value does not carry into the
            // next row.
            thresholds(dialog, c);
            back(dialog);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            // Every rejection leaves the dialog open for correction.
            assertTrue(dialog.isShowing());
        }
        // Nothing was stored, and the activity keeps its default PPFD low of 200.
        assertFalse(PPFDApplication.getSettingsPreferences().contains("PPFD_LOW"));
        assertEquals(200, ppfd.ppfdLowGood);
    }
}
