package app.ui.listeners;

import android.animation.ObjectAnimator;

import androidx.cardview.widget.CardView;

/**
 * Fades a card out and back in
 */
public final class CardFadeRunnable implements Runnable {

    /**
     * An instance of {@link CardView}
     */
    public final CardView card;

    /**
     * Number of cards, sets the animation length
     */
    public final int count;

    /**
     * Animation delay
     */
    public final int delay;

    public CardFadeRunnable(CardView card, int count, int delay) {
        this.card = card;
        this.count = count;
        this.delay = delay;
    }

    @Override
    public final void run() {

        // Create the animation here
        float[] values = new float[] { 1.0F, 0.9F, 0.8F, 0.7F, 0.6F, 0.6F, 0.7F, 0.8F, 0.9F, 1.0F };
        // Alpha dips to 0.6 and returns to 1.0. Example: count 9 and delay 90 give a 45 ms fade.
        // The delay must stay below count*15.
        ObjectAnimator animator = ObjectAnimator.ofFloat(card, "alpha", values).setDuration((count * 15) - delay);
        // Start delay plus duration is always count*15 ms, so all cards finish together.
        animator.setStartDelay(delay);
        animator.start();
    }

}
