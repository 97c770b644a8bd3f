/*
 * Robolectric tests for the map. The grid case sets a spacing and reads back the offered sizes,
 * columns, rows and cells. The colour case moves one cell across the stored PPFD range. The
 * statistics case stores a grow area and a sample map as JSON, starts BoardActivity on them and
 * reads its four result texts.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import com.ixlatec.ppfdmeter.activity.BoardActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import grid.Board;
import grid.ImperialBoard;
import grid.MetricBoard;
import grid.PpfdTag;
import model.GrowArea;

/** The rules the PAR map rests on: grids, cell colours, statistics, the grow-area key. */
@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest extends AppTest {

	/**
	 * Returns the sizes, then columns x rows = cells; for example, a 60 by 60 cm board at spacing
	 * 15 gives 4x4=16, since 60 / 15 = 4 each way.
	 */
	private static String grid(Board board, int spacing) {
		board.setSpacing(spacing);
		return board.getGridSizes() + " " + board.getColumnCount() + "x" + board.getRowCount()
				+ "=" + board.getCellCount();
	}

	@Test
	public void gridSizesColumnsRowsAndCells() {
		assertEquals("[10, 15, 20, 30] 4x4=16", grid(new MetricBoard(60, 60), 15));
		// 90 / 30 = 3 columns and 150 / 30 = 5 rows; 20 is not offered here, and in every case
		// shown each offered size divides both sides.
		assertEquals("[10, 15, 30] 3x5=15", grid(new MetricBoard(90, 150), 30));
		assertEquals("[10, 15, 25, 30] 6x6=36", grid(new MetricBoard(150, 150), 25));
		assertEquals("[4, 6, 8, 12] 2x4=8", grid(new ImperialBoard(24, 48), 12));
		// Of the imperial sizes only 6 divides both 30 and 48, giving 5 columns and 8 rows.
		assertEquals("[6] 5x8=40", grid(new ImperialBoard(30, 48), 6));
		assertEquals(6, new ImperialBoard(30, 48).getSpacing()); // starts at the first grid size
	}

	@Test
	public void cellColourFollowsTheUsersRange() {
		PpfdTag cell = new PpfdTag(0, 0);
		// Values on each side of the default limits 200 and 800: 200 is still blue and 800 still
		// green, so a cell turns blue at or below low and red only above high.
		int[] values = {200, 201, 800, 801};
		int[] defaults = {R.drawable.blue_pulse, R.drawable.green_pulse, R.drawable.green_pulse, R.drawable.red_pulse};
		for (int i = 0; i < values.length; i++) {
			cell.value = values[i];
			assertEquals(defaults[i], cell.getBackgroundRes());
		}
		// The same cell picks up the stored limits on its next getBackgroundRes call, with 100 and
		// 300 now playing the roles of 200 and 800.
		PPFDApplication.getSettingsPreferences().edit().putInt("PPFD_LOW", 100).putInt("PPFD_HIGH", 300).apply();
		cell.value = 100;
		assertEquals(R.drawable.blue_pulse, cell.getBackgroundRes());
		cell.value = 300;
		assertEquals(R.drawable.green_pulse, cell.getBackgroundRes());
		cell.value = 301;
		assertEquals(R.drawable.red_pulse, cell.getBackgroundRes());
	}

	/**
	 * Both JSON strings are stored before the activity is built, so its setup sees them; idling
	 * the main looper for a second runs the posted work before any view is read.
	 */
	private static BoardActivity board(String growArea, String samples) {
		PPFDApplication.getJsonPreferences().edit().putString("GROW_AREA", growArea)
				.putString("SAMPLE_MAP", samples).apply();
		BoardActivity board = Robolectric.buildActivity(BoardActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return board;
	}

	/**
	 * Joins the uniformity, average PPFD, PPF and efficiency texts with single spaces, in that
	 * order.
	 */
	private static String stats(BoardActivity b) {
		StringBuilder s = new StringBuilder();
		for (int id : new int[] {R.id.resultUniformity, R.id.resultAvgPPFD, R.id.resultPPF, R.id.resultEfficiency}) {
			s.append(((TextView) b.findViewById(id)).getText()).append(' ');
		}
		return s.toString().trim();
	}

	@Test
	public void statisticsAndReadingsPerGrowArea() {
		GrowArea area = new GrowArea();
		// The key reads unit, width x length @ spacing.
		assertEquals("cm60x60@15", area.getKey());
		area.metric = false;
		area.width = 24;
		area.length = 48;
		area.spacing = 6;
		assertEquals("in24x48@6", area.getKey());

		String samples = "{\"samples\":{\"cm60x60@30\":[200,300,400,300],\"cm60x90@30\":[1,2]}}";
		// min/max * 50 + min/average * 50; PPF = sum * 0.02290625; efficiency = PPF / watts
		assertEquals("58% 300 27 0.27", stats(board("{\"spacing\":30}", samples)));
		// The same samples with 50 W: 27.49 / 50 = 0.55.
		assertEquals("58% 300 27 0.55", stats(board("{\"spacing\":30,\"watts\":50}", samples)));
		// another area keeps its own list; a list that does not fit the board is not used
		BoardActivity other = board("{\"length\":90,\"spacing\":30}", samples);
		// 60 by 90 at spacing 30 is 2 x 3 = 6 cells, but its stored list has only 2 values, so
		// every statistic stays at zero.
		assertEquals(6, other.gridView.getChildCount());
		assertEquals("0% 0 0 0", stats(other));
		// The 60x60 list is still in this activity's sample map, so opening one area does not drop
		// another area's readings.
		assertEquals("[200, 300, 400, 300]", other.sampleMap.samples.get("cm60x60@30").toString());
	}
}
