/*
 * Drives the PPFD screen's recording controls with the shadow light sensor, one reading and one
 * second of looper time per step, and checks the shared MeasurementState held in
 * PPFDApplication.graphData. Points are kept only while recording and not paused. Reset empties
 * the lists and ends recording, and a second press on Record stops and opens the graph screen. The
 * lists are read directly, so each step's counts build on what the steps before left.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import com.ixlatec.ppfdmeter.activity.GraphActivity;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.measure.MeasurementState;

/** PPFD screen: Record, Pause/Play, Reset, and Record again to stop and open the graph. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest extends AppTest {
	/**
	 * The system SensorManager, shared by setUp and second().
	 */
	private SensorManager sensors;
	private Sensor light;

	@Before
	public void setUp() {
		sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
		shadowOf(sensors).addSensor(light);
	}

	/** One second with the built-in sensor reading {@code lux}. */
	private void second(float lux) {
		// The reading is sent before the clock moves, so it is already held when the screen's
		// one-second work runs.
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {lux}).build());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void recordPauseResetAndOpenGraph() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.PPFDButton).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		PPDFActivity ppfd = Robolectric.buildActivity(PPDFActivity.class, intent).setup().get();
		// The application-wide state the screen records into; the test reads it instead of any
		// view.
		MeasurementState data = PPFDApplication.graphData;
		View play = ppfd.findViewById(R.id.PlayPauseButton);
		View reset = ppfd.findViewById(R.id.ResetButton);
		// Pause/Play stays hidden until recording starts.
		assertEquals(View.GONE, play.getVisibility());

		second(5400); // not recording yet: nothing is kept
		assertEquals(0, data.primaryList.size());
		ppfd.findViewById(R.id.RecordButton).performClick();
		assertEquals(View.VISIBLE, play.getVisibility());
		second(5400);
		second(10800);
		// one PPFD and one DLI point per second, x = the point's index, with its time
		int n = data.primaryList.size();
		// Checked as at least two, so the test does not depend on exactly how many ticks fall
		// inside the two seconds.
		assertTrue(n >= 2);
		assertEquals(n, data.secondaryList.size());
		assertEquals(n, data.timestamps.size());
		// The last point's x is its index, n - 1.
		assertEquals(n - 1, data.secondaryList.get(n - 1).getX(), 0f);
		// sunlight: 54 lux per µmol; DLI over 24 h = PPFD * 0.0864
		assertEquals(200f, data.primaryList.get(n - 1).getY(), 0f);
		// 200 * 0.0864 = 17.28.
		assertEquals(17.28f, data.secondaryList.get(n - 1).getY(), 0.01f);

		play.performClick(); // pause
		assertEquals("Paused", ppfd.recordingText.getText().toString());
		second(5400);
		second(5400);
		// The two paused seconds add no points.
		assertEquals(n, data.primaryList.size());
		play.performClick(); // resume
		second(5400);
		assertTrue(data.secondaryList.size() > n);

		reset.performClick();
		// Reset also ends recording and hides the Reset button.
		assertFalse(ppfd.recording);
		assertEquals(View.GONE, reset.getVisibility());
		assertTrue(data.primaryList.isEmpty() && data.secondaryList.isEmpty());
		second(5400);
		assertTrue(data.primaryList.isEmpty());

		ppfd.findViewById(R.id.RecordButton).performClick();
		second(5400);
		// The second press on Record stops recording and launches GraphActivity.
		ppfd.findViewById(R.id.RecordButton).performClick();
		assertFalse(ppfd.recording);
		assertEquals(GraphActivity.class.getName(),
				shadowOf(ppfd).getNextStartedActivity().getComponent().getClassName());
		n = data.primaryList.size();
		// After stopping, further readings leave the lists unchanged.
		second(5400);
		assertEquals(n, data.primaryList.size());
	}
}
