/*
 * Walks from the start screen through the PPFD screen and the size picker to a 2 x 2 PAR map,
 * feeds the shadow light sensor lux values, and checks each cell's label and colour and the board
 * statistics. Cells are captured either at once or after a three-step countdown in the same
 * measuring dialog. The results must survive destroying the board and building it again from its
 * first intent. The FAB menu is then driven: it opens and closes, fills random readings and resets
 * every cell to zero. Each screen is built from the intent that the click on the one before
 * started.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixlatec.ppfdmeter.activity.BoardActivity;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;
import com.ixlatec.ppfdmeter.activity.SizeActivity;
import com.ixlatec.ppfdmeter.widget.PPFDDisplay;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** PAR map: cells, measure dialog, capture now and later, statistics, FAB menu, kept readings. */
@RunWith(RobolectricTestRunner.class)
public class ParMapTest extends AppTest {
	/**
	 * Shared by setUp and lux(): the system SensorManager whose shadow holds the fake light
	 * sensor.
	 */
	private SensorManager sensors;
	private Sensor light;

	/**
	 * Runs before the test, so the light sensor is registered before any activity looks it up.
	 */
	@Before
	public void setUp() {
		sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
		shadowOf(sensors).addSensor(light);
	}

	/**
	 * Advances the main looper clock by ms, running every task and frame that falls due.
	 */
	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Sends one reading to every registered listener; nothing on screen changes until the looper
	 * is advanced.
	 */
	private void lux(float lux) {
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {lux}).build());
	}

	private static String text(BoardActivity board, int id) {
		return ((TextView) board.findViewById(id)).getText().toString();
	}

	private static String label(View cell) {
		return ((TextView) cell.findViewById(R.id.textView)).getText().toString();
	}

	/**
	 * A cell's background is an AnimationDrawable whose first frame is a ColorDrawable; that
	 * frame's colour is what the test compares with the colour resources.
	 */
	private static int colour(View cell) {
		AnimationDrawable pulse = (AnimationDrawable) cell.findViewById(R.id.containerLayout).getBackground();
		return ((ColorDrawable) pulse.getFrame(0)).getColor();
	}

	@Test
	public void measureCellsStatisticsMenuAndKeptReadings() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.PPFDButton).performClick();
		ActivityController<PPDFActivity> ppfd = Robolectric.buildActivity(PPDFActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
		ppfd.get().findViewById(R.id.MapButton).performClick();
		ppfd.pause().stop();
		SizeActivity size = Robolectric.buildActivity(SizeActivity.class,
				shadowOf(ppfd.get()).getNextStartedActivity()).setup().get();
		size.resolutionGroup.getChildAt(3).performClick(); // 60 x 60 cm at 30 cm: 2 x 2
		size.findViewById(R.id.doneButton).performClick();
		ActivityController<BoardActivity> controller = Robolectric.buildActivity(BoardActivity.class,
				shadowOf(size).getNextStartedActivity()).setup();
		BoardActivity board = controller.get();

		// 60 cm at 30 cm spacing gives 60 / 30 = 2 cells per side, so 2 columns and 2 x 2 = 4
		// cells.
		assertEquals(2, board.gridView.getColumnCount());
		assertEquals(4, board.gridView.getChildCount());
		View cell1 = board.gridView.getChildAt(0);
		View cell2 = board.gridView.getChildAt(1);
		// gridId labels count from 1, so the fourth child, at index 3, reads "#4".
		assertEquals("#4", ((TextView) board.gridView.getChildAt(3).findViewById(R.id.gridId)).getText());

		cell1.performClick(); // capture now
		Dialog dialog = ShadowDialog.getLatestDialog();
		// At 54 lux per µmol, 16200 lux is 16200 / 54 = 300 PPFD, which the display's target value
		// holds after one second.
		lux(16200);
		idle(1000);
		assertEquals(300, ((PPFDDisplay) dialog.findViewById(R.id.PPFDDisplay)).targetPpfd); // live
		dialog.findViewById(R.id.captureButton).performClick();
		assertFalse(dialog.isShowing());
		// Moves past the dialog's close so the cell's label and colour are read after they are
		// set.
		idle(2000);
		assertEquals("300", label(cell1));
		// A 300 reading must colour the cell with green_5, while the 200 reading below gets
		// blue_5.
		assertEquals(board.getColor(R.color.green_5), colour(cell1));

		cell2.performClick(); // capture later: 3, 2, 1, then capture
		dialog = ShadowDialog.getLatestDialog();
		TextView later = dialog.findViewById(R.id.captureLaterButton);
		later.performClick();
		List<String> texts = new ArrayList<>();
		texts.add(later.getText().toString());
		// Sent after the countdown has started; 10800 / 54 = 200 PPFD, the value the delayed
		// capture stores.
		lux(10800);
		// Runs one task at a time so that every countdown text is seen, records a text only when
		// it changes, and stops after 5000 tasks if the dialog never closes.
		for (int i = 0; i < 5000 && dialog.isShowing(); i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
			if (!texts.get(texts.size() - 1).equals(later.getText().toString())) {
				texts.add(later.getText().toString());
			}
		}
		assertEquals("[Capture in 3 s, Capture in 2 s, Capture in 1 s, Capturing…]", texts.toString());
		assertFalse(dialog.isShowing());
		idle(2000);
		assertEquals("200", label(cell2));
		assertEquals(board.getColor(R.color.blue_5), colour(cell2));
		// cells 300, 200, 0, 0
		assertEquals("0%", text(board, R.id.resultUniformity));
		// (300 + 200 + 0 + 0) / 4 = 125.
		assertEquals("125", text(board, R.id.resultAvgPPFD));
		assertEquals("11", text(board, R.id.resultPPF));
		assertEquals("0.11", text(board, R.id.resultEfficiency));

		// kept across a pause and a restart
		controller.pause().stop().destroy();
		// A new BoardActivity built from the old controller's intent, so the readings must come
		// back from stored state and not from the destroyed instance.
		board = Robolectric.buildActivity(BoardActivity.class, controller.getIntent()).setup().get();
		idle(1000);
		assertEquals("300", label(board.gridView.getChildAt(0)));
		assertEquals("125", text(board, R.id.resultAvgPPFD));

		View fabMain = board.findViewById(R.id.fabMain);
		// Each click on the main button toggles the menu: the first opens it, the second closes
		// it, and the third opens it again for the random item.
		fabMain.performClick();
		assertEquals(View.VISIBLE, board.fabReset.getVisibility());
		fabMain.performClick();
		assertEquals(View.GONE, board.fabReset.getVisibility());
		fabMain.performClick();
		board.fabRandom.performClick();
		// Choosing a menu item also closes the menu and hides its items.
		assertEquals(View.GONE, board.fabRandom.getVisibility());
		idle(1000);
		int sum = 0;
		// Random readings are checked only against the 0..800 range, and the shown average must
		// match their mean within 0.5, which allows for rounding in the shown text.
		for (int i = 0; i < 4; i++) {
			int v = Integer.parseInt(label(board.gridView.getChildAt(i)));
			assertTrue(v >= 0 && v <= 800);
			sum += v;
		}
		assertEquals(sum / 4.0, Double.parseDouble(text(board, R.id.resultAvgPPFD)), 0.5);
		fabMain.performClick();
		board.fabReset.performClick();
		// One second lets the reset reach the cells and statistics before they are read.
		idle(1000);
		assertEquals("0", label(board.gridView.getChildAt(0)));
		assertEquals("0", text(board, R.id.resultAvgPPFD));
		assertEquals("0%", text(board, R.id.resultUniformity));
	}
}
