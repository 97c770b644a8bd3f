/*
 * Copies each float frame of a ValueAnimator into the PPFD display's sweepAngle and posts a
 * redraw. The cast means the animator must produce Float values.
 */
package app.display;

import android.animation.ValueAnimator;

import com.ixlatec.ppfdmeter.widget.PPFDDisplay;

public final class PpfdSweepUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final PPFDDisplay display;

    public PpfdSweepUpdater(PPFDDisplay display) {
        this.display = display;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        display.sweepAngle = (Float) animation.getAnimatedValue();
        display.postInvalidate();
    }

}
