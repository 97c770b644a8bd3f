/*
 * Copies each float frame of a ValueAnimator into the DLI display's sweepAngle and posts a redraw.
 * The cast means the animator must produce Float values.
 */
package app.display;

import android.animation.ValueAnimator;

import com.ixlatec.ppfdmeter.widget.DLIDisplay;

public final class DliSweepUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final DLIDisplay display;

    public DliSweepUpdater(DLIDisplay display) {
        this.display = display;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        display.sweepAngle = (Float) animation.getAnimatedValue();
        display.postInvalidate();
    }

}
