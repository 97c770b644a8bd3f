/*
 * Copies each integer frame of a ValueAnimator into the PPFD display's currentValue and posts a
 * redraw. The cast means the animator must produce Integer values, as ofInt does.
 */
package app.display;

import android.animation.ValueAnimator;

import com.ixlatec.ppfdmeter.widget.PPFDDisplay;

public final class PpfdValueUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final PPFDDisplay display;

    public PpfdValueUpdater(PPFDDisplay display) {
        this.display = display;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        display.currentValue = (Integer) animation.getAnimatedValue();
        display.postInvalidate();
    }

}
