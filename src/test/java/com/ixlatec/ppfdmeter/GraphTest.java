/*
 * Records a session through the real screens: a shadow light sensor feeds PPDFActivity while
 * Record is on, and the second Record click starts GraphActivity. The test then checks that the
 * chart's two data sets are the very lists held in PPFDApplication.graphData, that each chip hides
 * its series and axis, and that touching a point fills the marker with that point's value and
 * time.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixlatec.ppfdmeter.activity.GraphActivity;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.display.GraphMarkerView;

/** Graph: both recorded series on their axes, the chips hide and show them, the marker. */
@RunWith(RobolectricTestRunner.class)
public class GraphTest extends AppTest {

	@Test
	public void recordedSeriesChipsAndMarker() {
		SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		// Registered before any activity is built, so the sensor already exists when the screens
		// look for a light sensor.
		Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
		shadowOf(sensors).addSensor(light);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each screen is built from the intent the previous one started, so extras pass along as
		// they do in the app.
		main.findViewById(R.id.PPFDButton).performClick();
		PPDFActivity ppfd = Robolectric.buildActivity(PPDFActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		View record = ppfd.findViewById(R.id.RecordButton);
		record.performClick();
		// At 54 lux per µmol of sunlight, these three readings are PPFD 200, 400 and 300.
		for (float lux : new float[] {10800, 21600, 16200}) {
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(light).setValues(new float[] {lux}).build());
			// One second per reading, so the meter's one-second loop takes each value as its own
			// point.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		record.performClick();
		GraphActivity graph = Robolectric.buildActivity(GraphActivity.class,
				shadowOf(ppfd).getNextStartedActivity()).setup().get();

		LineDataSet ppfdSet = (LineDataSet) graph.chart.getLineData().getDataSetByIndex(0);
		LineDataSet dliSet = (LineDataSet) graph.chart.getLineData().getDataSetByIndex(1);
		// assertSame proves the chart draws the shared lists themselves rather than copies of
		// them.
		assertSame(PPFDApplication.graphData.primaryList, ppfdSet.entries);
		assertSame(PPFDApplication.graphData.secondaryList, dliSet.entries);
		assertTrue(ppfdSet.getEntryCount() >= 3);
		assertEquals(YAxis.AxisDependency.LEFT, ppfdSet.getAxisDependency());
		assertEquals(YAxis.AxisDependency.RIGHT, dliSet.getAxisDependency());
		// Both series start visible; the chip clicks below step through DLI only, none, PPFD only,
		// none, DLI only and both, and each axis is enabled only while its series is shown.
		assertTrue(ppfdSet.visible && dliSet.visible);

		graph.ppfdChip.performClick(); // DLI only
		assertFalse(ppfdSet.visible);
		assertTrue(dliSet.visible);
		assertTrue(graph.chart.getAxisRight().isEnabled());
		assertFalse(graph.chart.getAxisLeft().isEnabled());
		graph.dliChip.performClick(); // none
		assertFalse(ppfdSet.visible || dliSet.visible);
		assertFalse(graph.chart.getAxisRight().isEnabled() || graph.chart.getAxisLeft().isEnabled());
		graph.ppfdChip.performClick(); // PPFD only
		assertTrue(ppfdSet.visible && ppfdSet.flag);
		assertFalse(dliSet.visible);
		assertTrue(graph.chart.getAxisLeft().isEnabled());
		assertFalse(graph.chart.getAxisRight().isEnabled());
		graph.ppfdChip.performClick(); // none
		graph.dliChip.performClick(); // DLI only
		assertTrue(dliSet.visible && dliSet.flag);
		graph.ppfdChip.performClick(); // both
		assertTrue(ppfdSet.visible && dliSet.visible);

		// a touch at a recorded point shows its value and time in the marker
		assertEquals("34.6 @ " + time(1), touch(graph, dliSet.entries.get(1), 0f, 320f));
		assertEquals("300 @ " + time(2), touch(graph, ppfdSet.entries.get(2), -500f, 1800f));
	}

	/**
	 * Formats an entry's recorded time as HH:mm:ss in the default locale, and swaps each colon for
	 * the character the marker text uses.
	 */
	private static String time(int index) {
		return new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
				.format(new Date(PPFDApplication.graphData.timestamps.get(index))).replace(":", "\ua789");
	}

	/** Touches the chart at the entry's on-screen position (x over the recorded indices, y over its axis). */
	private static String touch(GraphActivity graph, Entry entry, float min, float max) {
		// With 3 timestamps, entry 2 lands at 2 / 2 = the full chart width and entry 0 at the left
		// edge.
		float x = entry.getX() / (PPFDApplication.graphData.timestamps.size() - 1) * graph.chart.getWidth();
		// Inverted because screen y grows downward: the axis maximum is at y 0; 34.56 on 0..320
		// sits (320 - 34.56) / 320, about 89 percent of the way down.
		float y = (max - entry.getY()) / (max - min) * graph.chart.getHeight();
		graph.chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// The marker is cast to GraphMarkerView to read the value and time texts it was filled
		// with for the touched entry.
		GraphMarkerView marker = (GraphMarkerView) graph.chart.marker;
		return marker.valueView.getText() + " @ " + marker.timestampView.getText();
	}
}
