package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.ixlatec.ppfdmeter.activity.BoardActivity;

import java.text.MessageFormat;
import java.util.Objects;

/**
 * A listener for animation progress
 */
public final class BoardValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * An instance of {@link BoardActivity}
     */
    public final BoardActivity activity;

    /**
     * An instance of {@link grid.PpfdTag}
     */
    public final grid.PpfdTag tag;

    /**
     * An instance of {@link TextView}
     */
    public final TextView label;

    /**
     * An instance of {@link View}
     */
    public final View swatch;

    /**
     * Target value for the view
     */
    public final int target;

    public BoardValueAnimatorListener(BoardActivity activity, grid.PpfdTag tag, TextView label, View swatch, int target) {
        this.activity = activity;
        this.tag = tag;
        this.label = label;
        this.swatch = swatch;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        grid.PpfdTag cell = tag;
        int end = target;
        Objects.requireNonNull(activity);
        // The animator must come from ValueAnimator.ofInt, or this cast fails.
        int value = (int) animator.getAnimatedValue();

        // Update this cell
        cell.value = value;
        // Shows a whole number with no grouping, so 1234 appears as "1234".
        label.setText(MessageFormat.format("{0,number,#}", value));
        // The background is chosen from the value just written, so it follows every frame.
        swatch.setBackgroundResource(cell.getBackgroundRes());
        // Stats are recomputed once, when the animation reaches the target, not on every frame.
        if (value == end) { activity.refreshStats(); }
    }
}
