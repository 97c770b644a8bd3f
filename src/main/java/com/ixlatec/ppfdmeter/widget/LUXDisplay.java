/*
 * A lux gauge that turns each reading into an arc sweep, a track colour and an animated number.
 * `setLuxValue` takes a pair of (frame count, reading), keeps the last reading that came with a
 * nonzero count, and clamps the arc to the 0–50000 tick range mapped onto 0–260. It then starts
 * two 500 ms animators: one moves the inherited sweepAngle, the other moves `currentLux`, and
 * their listener objects feed each frame back to the view. `drawContent` draws six text lines from
 * `currentLux` and the inherited status strings.
 */
package com.ixlatec.ppfdmeter.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.ixlatec.ppfdmeter.R;

import app.display.GaugeView;
import app.display.LuxValueUpdater;
import app.ui.listeners.DualAnimationUpdateListener;
import app.measure.MeasureUtils;

public class LUXDisplay extends GaugeView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the reading reused when a pair arrives with a zero frame count.
     */
    public int lastRawValue = 0;
    /**
     * The number shown on screen, and the start point of the next count animation.
     */
    public int currentLux = 0;
    /**
     * The end point of the count animation; above the scale it keeps the real reading rather than
     * 50000.
     */
    public int targetLux = 50000;

    public LUXDisplay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        hintText = "LUX";
        labelText = "lm m⁻² sec⁻¹";
        // Eleven ticks; the code reads index 0 as the lower clamp and index 10 as the full-scale
        // value.
        tickValues = new int[]{0, 5000, 10000, 15000, 20000, 25000, 30000, 35000, 40000, 45000, 50000};
        padding = MeasureUtils.dpToPx(getResources().getDimension(R.dimen.small_space_size)) / 3;
        updateCalibrationText();
        initPaints();
    }

    @Override
    public void drawContent(Canvas canvas) {
        // Lines are anchored at a y equal to centerX, in steps of one fiftieth of the view height.
        float cy = centerX;
        titlePaint.setTextSize(MeasureUtils.spToPx(4.0f * scale));
        canvas.drawText(hintText, centerX, cy - (10.0f * (getHeight() / 50.0f)), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(1.5f * scale));
        canvas.drawText(labelText, centerX, cy - (7.0f * (getHeight() / 50.0f)), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(6.5f * scale));
        canvas.drawText(String.valueOf(currentLux), centerX, cy + (3.0f * (getHeight() / 50.0f)), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(1.5f * scale));
        canvas.drawText(sensorInfoText, centerX, cy + (9.0f * (getHeight() / 50.0f)), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(1.5f * scale));
        canvas.drawText(statusText, centerX, cy + (12.0f * (getHeight() / 50.0f)), titlePaint);

        titlePaint.setTextSize(MeasureUtils.spToPx(1.5f * scale));
        canvas.drawText(calibrationText, centerX, cy + (16.0f * (getHeight() / 50.0f)), titlePaint);
    }

    public void setLuxValue(Pair<Integer, Integer> pair) {
        frameCount = pair.first;
        int value = pair.second;
        // Runs before the fallback, so the FPS text reflects the new frame count even when the
        // reading is reused.
        updateFpsText();
        // Fall back to the last stored reading when the first value is zero
        if (frameCount != 0) {
            lastRawValue = value;
        } else {
            value = lastRawValue;
        }
        // A negative reading pins the target to 0 and leaves the track colour as it was on the
        // previous update.
        if (value < tickValues[0]) {
            targetLux = tickValues[0];
            smoothedValue = 0.0f;
        } else if (value > tickValues[10]) {
            targetLux = value;
            smoothedValue = 260.0f;
            outerTrackPaint.setColor(redColor);
        } else {
            targetLux = value;
            // Bands: above 40000 red, 101 to 40000 green, 0 to 100 blue, each at alpha 100 of 255.
            if (value > 40000) {
                outerTrackPaint.setColor(redColor);
                outerTrackPaint.setAlpha(100);
            } else if (value > 100) {
                outerTrackPaint.setColor(greenColor);
                outerTrackPaint.setAlpha(100);
            } else {
                outerTrackPaint.setColor(blueColor);
                outerTrackPaint.setAlpha(100);
            }
            // The sweep is proportional to the scale; for example 25000 × 260 / 50000 gives 130.
            smoothedValue = targetLux * 260.0f / tickValues[10];
        }

        // A floor of 1 keeps a small arc visible, so a reading of 50 (0.26) still draws as 1.
        if (smoothedValue < 1.0f) {
            smoothedValue = 1.0f;
        }
        // Starting from the current sweepAngle lets a new reading continue from wherever the arc
        // is at the time, even partway through an earlier animation.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(sweepAngle, smoothedValue);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(500L);
        valueAnimator.addUpdateListener(new DualAnimationUpdateListener(this, 1));
        valueAnimator.start();
        // The count moves linearly from the shown number to the target, while the arc eases in and
        // out over the same 500 ms.
        ValueAnimator countAnimator = ValueAnimator.ofInt(currentLux, targetLux);
        countAnimator.setDuration(500L);
        countAnimator.setInterpolator(new LinearInterpolator());
        countAnimator.addUpdateListener(new LuxValueUpdater(this));
        countAnimator.start();
    }
}
