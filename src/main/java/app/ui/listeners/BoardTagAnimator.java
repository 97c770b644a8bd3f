package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.ixlatec.ppfdmeter.activity.BoardActivity;

/**
 * Animates receiving a value update for a certain {@link grid.PpfdTag}
 */
public final class BoardTagAnimator implements Runnable {

    /**
     * An instance of {@link BoardActivity}
     */
    public final BoardActivity activity;

    /**
     * An instance of {@link grid.PpfdTag}
     */
    public final grid.PpfdTag tag;

    /**
     * Target value of the animation
     */
    public final int value;

    public BoardTagAnimator(BoardActivity activity, int value, grid.PpfdTag tag) {
        this.activity = activity;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public final void run() {
        int end = value;
        grid.PpfdTag tag = this.tag;

        // On The UI thread, we can interact with most views
        TextView text = activity.valueViews.get(tag.id);
        View container = activity.containerViews.get(tag.id);

        // Animate the values
        ValueAnimator animator = ValueAnimator.ofInt(tag.value, end);
        // Runs for 1500 ms, easing in and out.
        animator.setDuration(1500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Update the value and refresh stats if the target value is reached
        animator.addUpdateListener(new BoardValueAnimatorListener(activity, tag, text, container, end));
        animator.start();
    }

}
