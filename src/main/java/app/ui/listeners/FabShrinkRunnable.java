/*
 * Runnable that calls shrink on BoardActivity's main extended FAB, so the shrink can be posted
 * after the menu is hidden. The cast runs on every call, so a target of another type throws
 * ClassCastException only at that point.
 */
package app.ui.listeners;

import com.ixlatec.ppfdmeter.activity.BoardActivity;

/**
 * Shrinks the main FAB of BoardActivity once the menu is hidden. The target must be a
 * BoardActivity; kind is kept but not used.
 */
public final class FabShrinkRunnable implements Runnable {

    /**
     * An instance of {@link BoardActivity}
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public FabShrinkRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((BoardActivity) target).fabMain.shrink();
    }
}
