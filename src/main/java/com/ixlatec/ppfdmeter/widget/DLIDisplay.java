/*
 * A gauge view that labels itself "DLI" with a per-day unit, uses an axis of 0 to 100 in steps of
 * 10, and draws five centred text lines. `drawContent` reads the fields shared with GaugeView
 * (centerX, scale, titlePaint, rangeLabel, gradeLabel) and prints `value` to one decimal place.
 * The constructor must set hint, label, ticks and padding before `initPaints` runs.
 */
package com.ixlatec.ppfdmeter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.ixlatec.ppfdmeter.R;

import java.util.Locale;

import app.display.GaugeView;
import app.measure.MeasureUtils;

public class DLIDisplay extends GaugeView {
    public static final int DEFAULT_VALUE = 0;
    public final String[] sourceDurations;
    public float value = 0.0f;
    public float maxValue = 100.0f;

    public DLIDisplay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        // Loaded once per view from resources; the drawing code here does not read it.
        sourceDurations = getResources().getStringArray(R.array.source_duration_array);
        hintText = "DLI";
        labelText = "mol m⁻² day⁻¹";
        tickValues = new int[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100};
        padding = MeasureUtils.dpToPx(getResources().getDimension(R.dimen.small_space_size)) / 3;
        initPaints();
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The vertical anchor is taken from centerX, and each line is offset in steps of one
        // fiftieth of the view height; with a height of 500 the step is 10 px, so the hint sits 80
        // px above the anchor.
        float cy = centerX;
        titlePaint.setTextSize(MeasureUtils.dpToPx(3.0f * scale));
        canvas.drawText(hintText, centerX, cy - (8.0f * (getHeight() / 50.0f)), titlePaint);

        titlePaint.setTextSize(MeasureUtils.dpToPx(1.2f * scale));
        canvas.drawText(labelText, centerX, cy - (5.0f * (getHeight() / 50.0f)), titlePaint);

        titlePaint.setTextSize(MeasureUtils.dpToPx(5.5f * scale));
        // Uses the device locale with one decimal, so 12.34 shows as "12.3", or "12,3" in locales
        // that use a decimal comma.
        canvas.drawText(String.format(Locale.getDefault(), "%1$.1f", value), centerX, cy + (4.0f * (getHeight() / 50.0f)), titlePaint);

        titlePaint.setTextSize(MeasureUtils.dpToPx(1.2f * scale));
        canvas.drawText(rangeLabel, centerX, cy + (9.0f * (getHeight() / 50.0f)), titlePaint);

        titlePaint.setTextSize(MeasureUtils.dpToPx(3.5f * scale));
        canvas.drawText(gradeLabel, centerX, cy + (16.0f * (getHeight() / 50.0f)), titlePaint);
    }
}
