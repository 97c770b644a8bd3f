/*
 * Writes four precomputed statistics into the board's result text views when run.
 */
package app.ui.listeners;

import com.ixlatec.ppfdmeter.activity.BoardActivity;

import java.text.MessageFormat;

/**
 * Updates the current stats - on the ui thread
 */
public final class BoardStatsUpdater implements Runnable {

    /**
     * An instance of {@link BoardActivity}
     */
    public final BoardActivity activity;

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
     * Argument order is percent before average, so the two values must be passed in that order.
     */
    public BoardStatsUpdater(BoardActivity activity, double percent, double average, double total, double dli) {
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
        // Only percent is replaced when NaN, for example after a 0/0 average, so it shows 0%.
        if (Double.isNaN(percentValue)) { percentValue = 0.0; }

        // Update the stats views
        activity.resultUniformityText.setText(MessageFormat.format("{0,number,#}%", percentValue));
        // The # pattern prints whole numbers with no grouping and half-even rounding, so 41.67
        // shows as 42 and 1234.5 as 1234; the DLI keeps up to two decimals, 3.14159 giving 3.14.
        activity.resultAvgPpfdText.setText(MessageFormat.format("{0,number,#}", averageValue));
        activity.resultPpfText.setText(MessageFormat.format("{0,number,#}", totalValue));
        activity.resultEfficiencyText.setText(MessageFormat.format("{0,number,#.##}", dliValue));
    }
}
