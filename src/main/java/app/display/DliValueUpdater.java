/*
 * Copies each float frame of a ValueAnimator into the DLI display's value and posts a redraw. The
 * cast means the animator must produce Float values.
 */
package app.display;

import android.animation.ValueAnimator;

import com.ixlatec.ppfdmeter.widget.DLIDisplay;

public final class DliValueUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final DLIDisplay display;

    public DliValueUpdater(DLIDisplay display) {
        this.display = display;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        display.value = (Float) animation.getAnimatedValue();
        display.postInvalidate();
    }

}
