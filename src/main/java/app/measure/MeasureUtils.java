/*
 * Static helpers for unit conversion, calibrated averaging of sensor samples and view measurement,
 * all using the system display metrics captured when the class loads.
 */
package app.measure;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

public class MeasureUtils {
    final static public DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    public static int dpToPx(float dp) {
        // The cast truncates: 16 dp at density 2.625 is exactly 42, while 10 dp is 26.25 and
        // becomes 26.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
    public static int spToPx(float sp) {
        // Rounds rather than truncating, unlike dpToPx.
        return Math.round(sp * displayMetrics.scaledDensity);
    }
    /**
     * Returns the sample count paired with the mean scaled by (100 + calibrationFactor) percent
     * and truncated to int; an empty list gives (0, 0).
     */
    static public Pair<Integer,Integer> calibratedAverage(final List<Float> originalSample,int calibrationFactor) {

        final Pair<Integer,Integer> pair;
        final int samplesCount = originalSample.size();
        if (samplesCount == 0) {
            pair = Pair.create(samplesCount,0);
        }
        else
        if (samplesCount == 1) {
            pair = Pair.create(samplesCount,(int)((100 + calibrationFactor)/100.0 * originalSample.get(0)));
        }
        else  {
            // Null entries add nothing but still count in the divisor, so [100, null] averages to
            // 50.
            float average = 0;
            for (final Float val:originalSample) {
                    if (val != null)
                        average += val;
            }
            average /= (float) samplesCount;

            // For example, [100, 200] with factor 10 averages 150, and 1.10 × 150 gives 165; a
            // factor of -20 gives 120 instead.
            pair = Pair.create(samplesCount, (int)((100 + calibrationFactor)/100.0 * average));
        }
        Log.i("MeasureUtils","Sample rate " + samplesCount);
        return pair;
    }

    public static int measureSize(int measureSpec,int fallback) {
        int result = 0;

        int specSize = View.MeasureSpec.getSize(measureSpec);
        int specMode = View.MeasureSpec.getMode(measureSpec);

        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED: //no constraint from the parent, so return the size we need
                result = fallback;
                break;
            case View.MeasureSpec.AT_MOST: //this is when the layout size is set to "wrap_content" so again return our needed with or the maximum available
                // Both bounded modes return the larger of the spec size and the fallback, so the
                // result never falls below the fallback: AT_MOST 200 with fallback 300 gives 300.
                result = Math.max(specSize, fallback);
                break;
            case View.MeasureSpec.EXACTLY: //space we get is exactly as we need
                result = Math.max(specSize, fallback);
                break;
        }
        return result;
    }
}
