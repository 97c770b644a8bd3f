/*
 * Sends a VIEW intent for this app's store details page, with MainActivity as the starting
 * context.
 */
package store;

import android.content.Intent;
import android.net.Uri;

import com.ixlatec.ppfdmeter.activity.MainActivity;

/**
 * Opens the app's store page from MainActivity. The target must be a MainActivity; kind is kept
 * but not used.
 */
public final class StoreTask implements Runnable {

    /**
     * An instance of {@link MainActivity}
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public StoreTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        MainActivity main = (MainActivity) target;
        // The page is built from getPackageName at run time, so it always follows the installed
        // package.
        main.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + main.getPackageName())));
    }
}
