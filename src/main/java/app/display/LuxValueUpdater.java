/*
 * Copies each integer frame of a ValueAnimator into the lux display's currentLux and posts a
 * redraw. The cast means the animator must produce Integer values, as ofInt does.
 */
package app.display;

import android.animation.ValueAnimator;

import com.ixlatec.ppfdmeter.widget.LUXDisplay;

public final class LuxValueUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final LUXDisplay display;

    public LuxValueUpdater(LUXDisplay display) {
        this.display = display;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        display.currentLux = (Integer) animation.getAnimatedValue();
        display.postInvalidate();
    }

}
