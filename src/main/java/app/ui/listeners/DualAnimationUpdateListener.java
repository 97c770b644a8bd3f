/*
 * Applies each frame of a ValueAnimator to one of two targets picked by kind: kind 0 sets the
 * MainActivity info button background to the animated int color, and any other kind sets a
 * LUXDisplay sweep angle.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.widget.LUXDisplay;

import java.util.Objects;

public final class DualAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * One of the supported targets
     */
    public final Object target;

    /**
     * Which target is animated
     */
    public final int kind;

    public DualAnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int k = kind;
        switch (k) {
            // Button color
            case 0 -> {
                MainActivity main = (MainActivity) target;
                int color = (int) animator.getAnimatedValue();
                main.infoButton.setBackgroundColor(color);
            }

            // LUX display value
            default -> {
                LUXDisplay display = (LUXDisplay) target;
                Objects.requireNonNull(display);
                // The animator must produce Float values here and Integer values for kind 0,
                // otherwise the cast fails. postInvalidate schedules a redraw from any thread.
                float value = (float) animator.getAnimatedValue();
                display.sweepAngle = value;
                display.postInvalidate();
            }
        }
    }
}
