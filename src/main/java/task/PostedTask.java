/*
 * Runs MainActivity's delayedRunnable directly whenever this task runs.
 */
package task;

import com.ixlatec.ppfdmeter.activity.MainActivity;

/**
 * Starts the info-button pulse loop of MainActivity. The target must be a MainActivity; kind is
 * kept but not used.
 */
public final class PostedTask implements Runnable {

    /**
     * An instance of {@link MainActivity}
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public PostedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        MainActivity main = (MainActivity) target;
        // The call is made synchronously, not posted, so it runs on whichever thread runs this
        // task.
        main.delayedRunnable.run();
    }
}
