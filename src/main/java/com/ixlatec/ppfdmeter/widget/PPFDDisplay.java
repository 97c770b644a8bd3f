/*
 * A PPFD gauge that converts a raw reading into a PPFD number using a per-light-source factor,
 * then shows it as an arc, a track colour, a grade label and an animated count. `updatePpfd` takes
 * a pair of (frame count, reading), a source index and two band limits. It loads the factor map
 * from the app's config reader on first use, divides and rounds, clamps the arc to the 0–1000 tick
 * range mapped onto 0–260, starts a sweep animator and a count animator, and returns the converted
 * number. `drawContent` draws eight lines, including the grade and the source name picked by the
 * same index.
 */
package com.ixlatec.ppfdmeter.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.display.GaugeView;
import app.display.PpfdSweepUpdater;
import app.display.PpfdValueUpdater;
import app.measure.MeasureUtils;
import app.measure.RemoteConfigHelper;

public class PPFDDisplay extends GaugeView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resource names indexed by the same source index used for the factor lookup, so every index
     * passed in must be valid for this array.
     */
    public final String[] sourceTypes;
    /**
     * Maps source index to divisor; it is filled once, on the first update that finds it empty.
     */
    public final Map<Integer, Double> conversionFactors = new HashMap<>();
    public int rawValue = 0;
    /**
     * The number shown on screen and the start of the next count animation.
     */
    public int currentValue = 0;
    public int targetPpfd = 1000;

    public PPFDDisplay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        sourceTypes = getResources().getStringArray(R.array.source_type_array);
        hintText = "PPFD";
        labelText = "μmol m⁻² sec⁻¹";
        tickValues = new int[]{0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};
        padding = MeasureUtils.dpToPx(getResources().getDimension(R.dimen.small_space_size)) / 3;
        updateCalibrationText();
        initPaints();
    }

    @Override
    public void drawContent(Canvas canvas) {
        // centerY holds one fiftieth of the view height and serves as the step unit, while the
        // anchor itself is centerX; with a height of 600 the step is 12 px, so the last line sits
        // 264 px below the anchor.
        float centerY = (getHeight() / 50.0f);
        titlePaint.setTextSize(MeasureUtils.spToPx(3.0f * scale));
        canvas.drawText(hintText, centerX, centerX - (8.0f * centerY), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(1.2f * scale));
        canvas.drawText(labelText, centerX, centerX - (5.0f * centerY), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(5.5f * scale));
        canvas.drawText(String.valueOf(currentValue), centerX, centerX + (4.0f * centerY), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(1.2f * scale));
        canvas.drawText(sensorInfoText, centerX, centerX + (8.0f * centerY), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(1.2f * scale));
        canvas.drawText(statusText, centerX, centerX + (10.0f * centerY), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(3.5f * scale));
        canvas.drawText(gradeLabel, centerX, centerX + (16.0f * centerY), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(1.2f * scale));
        canvas.drawText(calibrationText, centerX, centerX + (20.0f * centerY), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(1.2f * scale));
        canvas.drawText(sensorName, centerX, centerX + (22.0f * centerY), titlePaint);
    }

    public int updatePpfd(Pair<Integer, Integer> pair, int index, int greenRange, int redRange) {
        frameCount = pair.first;
        int value = pair.second;
        updateFpsText();
        // Fall back to the last stored reading when the first value is zero
        if (frameCount != 0) {
            rawValue = value;
        } else {
            value = rawValue;
        }
        // This copies the config's default doubles, and `requireNonNull` throws before anything is
        // copied if the reader is absent. If the defaults are empty, the map stays empty and the
        // copy is tried again on every call.
        if (conversionFactors.isEmpty()) {
            RemoteConfigHelper configReader = PPFDApplication.configReader;
            Objects.requireNonNull(configReader);
            conversionFactors.putAll(new HashMap<>(configReader.doubleDefaults));
        }
        // A source index with no entry is given a divisor of 0.0 below.
        Double factor = conversionFactors.get(index);
        DisplayMetrics displayMetrics = MeasureUtils.displayMetrics;
        int final_converted;
        // A zero reading short-circuits to 0 without dividing.
        if (value == 0) {
            final_converted = 0;
        } else {
            // Divides and rounds half up, so a reading of 545 with a factor of 54.0 gives 10.09,
            // which rounds to 10.
            final_converted = Double.valueOf(Math.round(value / Double.valueOf(factor == null ? 0.0d : factor.doubleValue()).doubleValue()))
                    .intValue();
        }
        sensorName = sourceTypes[index];
        // Grade labels come from levelNames at indices 0 to 4: 0 for negative values, 4 for values
        // over the scale, and 1 to 3 for values inside it.
        if (final_converted < tickValues[0]) {
            targetPpfd = tickValues[0];
            smoothedValue = 0.0f;
            gradeLabel = levelNames[0];
        } else if (final_converted > tickValues[10]) {
            targetPpfd = final_converted;
            smoothedValue = 260.0f;
            gradeLabel = levelNames[4];
            outerTrackPaint.setColor(redColor);
        } else {
            targetPpfd = final_converted;
            // Checking redRange first means a band limit of greenRange below redRange is expected;
            // with 200 and 600, a value of 150 is blue, 450 is green and 700 is red.
            if (final_converted > redRange) {
                outerTrackPaint.setColor(redColor);
                outerTrackPaint.setAlpha(100);
                gradeLabel = levelNames[3];
            } else if (final_converted > greenRange) {
                outerTrackPaint.setColor(greenColor);
                outerTrackPaint.setAlpha(100);
                gradeLabel = levelNames[2];
            } else {
                outerTrackPaint.setColor(blueColor);
                outerTrackPaint.setAlpha(100);
                gradeLabel = levelNames[1];
            }
            // For example 500 × 260 / 1000 gives a sweep of 130.
            smoothedValue = targetPpfd * 260.0f / tickValues[10];
        }

        // A floor of 1 keeps a small arc visible for values below about 4.
        if (smoothedValue < 1.0f) {
            smoothedValue = 1.0f;
        }
        // The sweep animator starts from the current sweepAngle, so a new reading carries on from
        // the arc's present position.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(sweepAngle, smoothedValue);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(500L);
        valueAnimator.addUpdateListener(new PpfdSweepUpdater(this));
        valueAnimator.start();
        ValueAnimator countAnimator = ValueAnimator.ofInt(currentValue, targetPpfd);
        countAnimator.setDuration(500L);
        countAnimator.setInterpolator(new LinearInterpolator());
        countAnimator.addUpdateListener(new PpfdValueUpdater(this));
        countAnimator.start();
        // Returns the unclamped conversion, so a value over 1000 or below 0 comes back as it is,
        // even though the arc and the target were clamped.
        return final_converted;
    }
}
