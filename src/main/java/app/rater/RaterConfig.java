/*
 * Holds a new RaterStore plus the rater header and body text, read from string resources through
 * the given context.
 */
package app.rater;

import android.content.Context;

import com.ixlatec.ppfdmeter.R;

public class RaterConfig {

    public final RaterStore store;

    public final Context context;

    public String header;
    public String text;

    public RaterConfig(Context context) {
        this.context = context;

        context.getPackageName();
        // Building the store also writes the first-show date if none is saved yet.
        this.store = new RaterStore();
        this.header = context.getString(R.string.rater_header);
        this.text = context.getString(R.string.rater_text);
    }
}
