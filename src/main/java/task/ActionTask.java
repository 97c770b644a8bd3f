/*
 * Starts SubsActivity using the MainActivity held in target as context; the intent carries no
 * extras.
 */
package task;

import android.content.Intent;

import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.SubsActivity;

/**
 * Opens the subscription screen from MainActivity. The target must be a MainActivity; kind is
 * kept but not used.
 */
public final class ActionTask implements Runnable {

    /**
     * An instance of {@link MainActivity}
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public ActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any other target type throws ClassCastException at this cast.
        MainActivity main = (MainActivity) target;
        main.startActivity(new Intent(main, SubsActivity.class));
    }
}
