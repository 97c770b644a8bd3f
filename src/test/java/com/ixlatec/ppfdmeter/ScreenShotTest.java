/*
 * Builds a 4 x 5 PAR map, fills it with random readings, opens the screenshot screen from the FAB
 * menu, and checks that it shows the same grid and statistics as the board. texts() flattens
 * either activity into one string of column count, cell labels and result fields, so one equality
 * compares all of them. The board is paused and stopped before the screenshot screen is built, so
 * matching values must come from the stored readings and not from a live board.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridLayout;
import android.widget.TextView;

import com.ixlatec.ppfdmeter.activity.BoardActivity;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;
import com.ixlatec.ppfdmeter.activity.ScreenShotActivity;
import com.ixlatec.ppfdmeter.activity.SizeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** PAR map → screenshot: the same grid and statistics, read from the stored readings. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShotTest extends AppTest {

	/**
	 * Works on any activity that has these view ids; a missing id or a child that is not a
	 * TextView would throw.
	 */
	private static String texts(android.app.Activity a) {
		GridLayout grid = a.findViewById(R.id.gridView);
		StringBuilder s = new StringBuilder(grid.getColumnCount() + " columns:");
		for (int i = 0; i < grid.getChildCount(); i++) {
			s.append(' ').append(((TextView) grid.getChildAt(i).findViewById(R.id.textView)).getText());
		}
		for (int id : new int[] {R.id.boardInfo, R.id.resultUniformity, R.id.resultAvgPPFD,
				R.id.resultPPF, R.id.resultEfficiency}) {
			s.append(" | ").append(((TextView) a.findViewById(id)).getText());
		}
		return s.toString();
	}

	@Test
	public void screenshotShowsTheStoredMap() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.PPFDButton).performClick();
		PPDFActivity ppfd = Robolectric.buildActivity(PPDFActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		ppfd.findViewById(R.id.MapButton).performClick();
		SizeActivity size = Robolectric.buildActivity(SizeActivity.class,
				shadowOf(ppfd).getNextStartedActivity()).setup().get();
		size.leftChip0.performClick();
		size.rightChip1.performClick(); // 60 x 75 cm at 15 cm: 4 x 5
		size.findViewById(R.id.doneButton).performClick();
		ActivityController<BoardActivity> controller = Robolectric.buildActivity(BoardActivity.class,
				shadowOf(size).getNextStartedActivity()).setup();
		BoardActivity board = controller.get();
		// Each menu item is reached only after the main button opens the menu, here and again
		// before the screenshot item.
		board.fabMain.performClick();
		board.fabRandom.performClick();
		// One second lets the random values reach the cells and statistics before the screenshot
		// is asked for.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		board.fabMain.performClick();
		board.fabScreenShot.performClick();
		Intent intent = shadowOf(board).getNextStartedActivity();
		assertEquals(ScreenShotActivity.class.getName(), intent.getComponent().getClassName());
		// Stopping the board first means the screenshot screen cannot take its values from a board
		// that is still running.
		controller.pause().stop();

		ScreenShotActivity shot = Robolectric.buildActivity(ScreenShotActivity.class, intent).setup().get();
		// Two seconds lets the screenshot screen load the stored readings and fill its grid.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// 60 / 15 = 4 columns and 75 / 15 = 5 rows give 4 x 5 = 20 cells.
		assertEquals(20, shot.gridView.getChildCount());
		// The stopped board's views can still be read, so both strings are built after the
		// screenshot screen has loaded.
		assertEquals(texts(board), texts(shot));
	}
}
