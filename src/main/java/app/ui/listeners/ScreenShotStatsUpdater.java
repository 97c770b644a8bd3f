/*
 * Writes four precomputed statistics into the screenshot screen's text views when run;
 * ActivityActionRunnable posts it once the card fades end.
 */
package app.ui.listeners;

import com.ixlatec.ppfdmeter.activity.ScreenShotActivity;

import java.text.MessageFormat;

public final class ScreenShotStatsUpdater implements Runnable {

    /**
     * An instance of {@link ScreenShotActivity}
     */
    public final ScreenShotActivity activity;

    /**
     * Current average
     */
    public final double average;

    /**
     * Current percent
     */
    public final double percent;

    /**
     * Current total
     */
    public final double total;

    /**
     * Current DLI
     */
    public final double dli;

    /**
     * percent receives the efficiency figure from ActivityActionRunnable, and that is the value
     * shown in uniformityView.
     */
    public ScreenShotStatsUpdater(ScreenShotActivity activity, double percent, double average, double total, double dli) {
        this.activity = activity;
        this.percent = percent;
        this.average = average;
        this.total = total;
        this.dli = dli;
    }

    @Override
    public final void run() {
        double percentValue = percent;
        double averageValue = average;
        double totalValue = total;
        double dliValue = dli;
        // With no cells the average is 0/0 = NaN and so is percent; only percent is reset, showing
        // 0%.
        if (Double.isNaN(percentValue)) { percentValue = 0.0; }

        // Update the stats views
        activity.uniformityView.setText(MessageFormat.format("{0,number,#}%", percentValue));
        // The # pattern rounds to whole numbers with half-even rounding and no grouping, so 41.67
        // shows as 42; the DLI keeps up to two decimals.
        activity.avgPpfdView.setText(MessageFormat.format("{0,number,#}", averageValue));
        activity.ppfView.setText(MessageFormat.format("{0,number,#}", totalValue));
        activity.efficiencyView.setText(MessageFormat.format("{0,number,#.##}", dliValue));
    }
}
