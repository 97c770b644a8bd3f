/*
 * Adapts either a Runnable or another click listener to View.OnClickListener; the constructor that
 * ran decides which of the two fields is set.
 */
package app.ui.click;

import android.view.View;

/**
 * Click listener that hands each click to a Runnable or to another click listener.
 */
public final class ClickListenerWrapper implements View.OnClickListener {

    /**
     * Run on each click; null when a listener was given
     */
    public final Runnable action;

    /**
     * Called on each click; null when a Runnable was given
     */
    public final View.OnClickListener listener;

    public ClickListenerWrapper(Runnable action) {
        this.action = action;
        this.listener = null;
    }

    public ClickListenerWrapper(View.OnClickListener listener) {
        this.action = null;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The Runnable takes precedence when it is set. On that path the clicked view is dropped,
        // and only the listener path receives it.
        if (action != null) {
            action.run();
        } else {
            listener.onClick(view);
        }
    }
}
