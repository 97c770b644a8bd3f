/*
 * Posts two ActivityActionRunnable jobs with kind 3 to the activity's UI thread, one per drawable,
 * so both pulses start there.
 */
package pulse;

import android.app.Activity;

import app.ui.listeners.ActivityActionRunnable;

/**
 * Starts two pulse animations on the UI thread of the given activity. Meant to run on a worker
 * thread; kind is kept but not used.
 */
public final class PulseRunnable implements Runnable {

    /**
     * The activity whose UI thread starts the animations
     */
    public final Object activity;

    /**
     * The two AnimationDrawables
     */
    public final Object first;
    public final Object second;

    /**
     * Which action to run
     */
    public final int kind;

    public PulseRunnable(Object activity, Object first, Object second, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Activity a = (Activity) activity;
        // runOnUiThread runs the job at once when already on the UI thread and otherwise queues
        // it. Queued jobs keep their order, so first starts before second.
        a.runOnUiThread(new ActivityActionRunnable(first, 3));
        a.runOnUiThread(new ActivityActionRunnable(second, 3));
    }
}
