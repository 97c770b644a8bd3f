/*
 * Pairs a 1-based cell id with a mutable PPFD value. It maps the value to a red, green or blue
 * pulse drawable using the good range from settings preferences, with remote config as the
 * fallback.
 */
package grid;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

/**
 * One board cell and its PPFD reading. The id is the 1-based cell number.
 */
public class PpfdTag {
    public final int id;
    public int value;

    /**
     * index is 0-based; the id becomes index + 1.
     */
    public PpfdTag(int index, int value) {
        this.id = index + 1;
        this.value = value;
    }

    /**
     * Strict comparisons against the stored good range, falling back to the remote config values:
     * with 200..800, 801 is red, 800 is green, and 200 or less is blue.
     */
    public int getBackgroundRes() {
        // The thresholds are read afresh on every call, so a changed range recolors a cell the
        // next time its background is set.
        int low = PPFDApplication.getSettingsPreferences().getInt("PPFD_LOW", PPFDApplication.configReader.getIntConfig("ppfd_good_low"));
        int high = PPFDApplication.getSettingsPreferences().getInt("PPFD_HIGH", PPFDApplication.configReader.getIntConfig("ppfd_good_high"));
        // The high test runs first. When low is above high, no value can be green: it is either
        // above high or at most high and so not above low.
        if (value > high) {
            return R.drawable.red_pulse;
        } else if (value > low) {
            return R.drawable.green_pulse;
        }
        return R.drawable.blue_pulse;
    }
}
