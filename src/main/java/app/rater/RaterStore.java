/*
 * Keeps rater state in the application's rater SharedPreferences: a date, a count of showings and
 * a show flag. Building the store sets the date once. RaterDialog increments the count, compares
 * it with two, and removes or sets keys from its buttons.
 */
package app.rater;

import android.content.SharedPreferences;
import android.util.Log;

import com.ixlatec.ppfdmeter.PPFDApplication;

import java.util.concurrent.TimeUnit;

public class RaterStore {

    static final String PREF_RATER_OPEN = "RATER_OPEN";
    static final String PREF_RATER_DATE = "RATER_DATE";
    static final String PREF_RATER_EVENT = "RATER_EVENT";
    static final String PREF_RATER_SHOWN = "RATER_SHOWN";
    static final String PREF_RATER_SHOW = "RATER_SHOW";

    public final SharedPreferences prefs;
    public final TimeUnit unit;

    public RaterStore() {
        prefs = PPFDApplication.getRaterPreferences();
        unit = TimeUnit.DAYS;
        initDate();
    }

    /**
     * Saves now plus two days only when no date key exists. Two days is 172800000 ms. commit
     * writes synchronously, so the date exists before the constructor returns.
     */
    public final void initDate() {
        if (!prefs.contains(PREF_RATER_DATE)) {

            long currentTime = System.currentTimeMillis();
            long ms = TimeUnit.MILLISECONDS.convert(2L, unit);

            // store the date two days from now
            prefs.edit().putLong(PREF_RATER_DATE, currentTime + ms)
                    .commit();
        }
    }


    public boolean timesToNeverReached() {

        long shown = prefs.getLong(PREF_RATER_SHOWN, 0);
        Log.d(RaterStore.class.getSimpleName(), "timesToNeverReached: " + (shown >= 2));
        // Two or more showings, counting the one just incremented, unlock the Never button.
        return shown >= 2;
    }

    public void increment() {
        long shown = prefs.getLong(PREF_RATER_SHOWN, 0);
        prefs.edit().putLong(PREF_RATER_SHOWN, shown + 1).apply();

    }



    /**
     * The shown count is left alone, so Never stays available after a reset.
     */
    public void reset() {
        prefs.edit().remove(PREF_RATER_OPEN).apply();
        prefs.edit().remove(PREF_RATER_DATE).apply();
        prefs.edit().remove(PREF_RATER_EVENT).apply();
        prefs.edit().remove(PREF_RATER_SHOW).apply();
    }
}
