/*
 * Walks the grow-area screen from the main screen through PPFD and Map, changing width, length,
 * spacing, units, watts and height. It then checks what Done saves as JSON and which screen it
 * opens. A second visit checks that the saved area is restored and that Done stores the same key
 * again.
 */
package com.ixlatec.ppfdmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixlatec.ppfdmeter.activity.BoardActivity;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;
import com.ixlatec.ppfdmeter.activity.SizeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.JsonHelper;
import model.GrowArea;

/** PPFD → Map: width, length, unit switch, watts and height, grid spacing, Done. */
@RunWith(RobolectricTestRunner.class)
public class GrowAreaSizeTest extends AppTest {

	/** Texts of the offered spacing chips, the checked ones marked with *. */
	private static String spacings(SizeActivity size) {
		List<String> texts = new ArrayList<>();
		ChipGroup group = size.resolutionGroup;
		for (int i = 0; i < group.getChildCount(); i++) {
			Chip chip = (Chip) group.getChildAt(i);
			texts.add(chip.getText() + (chip.isChecked() ? "*" : ""));
		}
		return texts.toString();
	}

	@Test
	public void chooseSizeUnitsSpacingAndSave() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.PPFDButton).performClick();
		PPDFActivity ppfd = Robolectric.buildActivity(PPDFActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		ppfd.findViewById(R.id.MapButton).performClick();
		SizeActivity size = Robolectric.buildActivity(SizeActivity.class,
				shadowOf(ppfd).getNextStartedActivity()).setup().get();

		// first run: 60 x 60 cm, spacing 15, 100 W, 30 cm
		assertTrue(size.leftChip0.isChecked() && size.rightChip0.isChecked());
		assertEquals("[10, 15*, 20, 30]", spacings(size));
		assertEquals("100", size.wattText.getText().toString());

		size.leftChip2.performClick(); // width 90: length follows, shorter lengths disabled
		assertEquals(90, size.growArea.width);
		assertEquals(90, size.growArea.length);
		assertFalse(size.rightChip1.isEnabled());
		// 20 drops out because it does not divide 90, while the checked 15 still fits and stays
		// selected.
		assertEquals("[10, 15*, 30]", spacings(size));
		size.rightChip4.performClick(); // length 150
		assertEquals(150, size.growArea.length);
		// Child 2 of [10, 15, 30] is 30.
		size.resolutionGroup.getChildAt(2).performClick();
		assertEquals(30, size.growArea.spacing);
		assertEquals("[10, 15, 30*]", spacings(size));

		size.switchButton.performClick(); // to inches
		assertEquals("in", size.unitText.getText().toString());
		// At 2.5 cm per inch, 90 cm shows as 36 in, 150 cm as 60 in and the 30 cm height as 12 in.
		assertEquals("36", size.leftChip2.getText().toString());
		assertEquals(36, size.growArea.width);
		assertEquals(60, size.growArea.length);
		assertEquals("12", size.heightText.getText().toString()); // 30 cm
		assertEquals(12, size.growArea.height);
		assertEquals("[4*, 6, 12]", spacings(size)); // 30 is not offered
		size.resolutionGroup.getChildAt(1).performClick();
		// The unit switch does not carry the spacing across: 30 cm became 4 in, and the chosen 6
		// in becomes 10 cm, the first offered size each time; width, length and height return to
		// their cm values.
		size.switchButton.performClick(); // back to cm
		assertEquals("cm", size.unitText.getText().toString());
		assertEquals(90, size.growArea.width);
		assertEquals(150, size.growArea.length);
		assertEquals("30", size.heightText.getText().toString());
		assertEquals("[10*, 15, 30]", spacings(size));
		size.resolutionGroup.getChildAt(1).performClick(); // 15 cm

		// An empty watt field leaves the previous 100 W in the area rather than storing zero, and
		// an empty height likewise keeps 30.
		size.wattText.setText("");
		assertEquals(100, size.growArea.watts);
		size.wattText.setText("250");
		size.heightText.setText("");
		assertEquals(30, size.growArea.height);
		size.heightText.setText("18");

		// Done stores the area under GROW_AREA in the JSON preferences, starts BoardActivity and
		// finishes this screen.
		size.findViewById(R.id.doneButton).performClick();
		GrowArea saved = JsonHelper.getInstance().readGrowArea(PPFDApplication.getJsonPreferences().getString("GROW_AREA", null));
		// The key combines the last choices: cm, 90 by 150, spacing 15, plus 250 W and 18 cm from
		// the text fields.
		assertEquals("cm90x150@15", saved.getKey());
		assertEquals(250, saved.watts);
		assertEquals(18, saved.height);
		Intent next = shadowOf(size).getNextStartedActivity();
		assertEquals(BoardActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(size.isFinishing());

		// Map again: the stored width and length are checked, and Done keeps the same area
		ppfd.findViewById(R.id.MapButton).performClick();
		SizeActivity again = Robolectric.buildActivity(SizeActivity.class,
				shadowOf(ppfd).getNextStartedActivity()).setup().get();
		// Left chip 2 is 90 and right chip 4 is 150, the values saved above, and spacing 15 is
		// checked again.
		assertTrue(again.leftChip2.isChecked() && again.rightChip4.isChecked());
		assertEquals("[10, 15*, 30]", spacings(again));
		again.findViewById(R.id.doneButton).performClick();
		saved = JsonHelper.getInstance().readGrowArea(PPFDApplication.getJsonPreferences().getString("GROW_AREA", null));
		assertEquals("cm90x150@15", saved.getKey());
	}
}
