/*
 * Makes the subscription button of the target activity visible again, with a slide-in-from-top
 * animation attached. The constructor only stores its two arguments, and all work happens in run,
 * which touches views and so has to run on the activity's main thread.
 */
package task;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;
import com.ixlatec.ppfdmeter.activity.MainActivity;

/**
 * Shows the subscription button of MainActivity. The target must be a MainActivity; kind is kept
 * but not used.
 */
public final class ScheduledTask implements Runnable {

    /**
     * An instance of {@link MainActivity}
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public ScheduledTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target of any other type throws ClassCastException here; kind plays no part in what
        // run does.
        MainActivity main = (MainActivity) target;
        // The counterpart of hideSubscriptionFab().
        main.subscriptionFab.setAnimation(AnimationUtils.loadAnimation(PPFDApplication.instance, R.anim.abc_slide_in_top));
        main.subscriptionFab.animate();
        main.subscriptionFab.setVisibility(View.VISIBLE);
    }
}
