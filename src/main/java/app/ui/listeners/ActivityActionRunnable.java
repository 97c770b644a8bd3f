/*
 * Runs one of five actions picked by kind, casting target to the type that action needs: 0 zeroes
 * a BoardActivity grid, 1 shows a lux reading and reschedules itself, 2 fades ScreenShotActivity
 * cards and posts their statistics, 3 starts an AnimationDrawable, and any other value opens
 * LuxActivity. A target of the wrong type for its kind fails with ClassCastException when run.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;
import com.ixlatec.ppfdmeter.activity.BoardActivity;
import com.ixlatec.ppfdmeter.activity.LuxActivity;
import com.ixlatec.ppfdmeter.activity.ScreenShotActivity;

public final class ActivityActionRunnable implements Runnable {

    /**
     * One of the supported targets
     */
    public final Object target;

    /**
     * Which action to run
     */
    public final int kind;

    public ActivityActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int k = kind;
        switch (k) {
            // Reset the grid
            case 0 -> {
                BoardActivity board = (BoardActivity) target;
                // refreshStats runs once, after every cell has been set to 0 and redrawn from that
                // value.
                for (int i = 0; i < board.gridView.getChildCount(); i++) {
                    View child = board.gridView.getChildAt(i);
                    grid.PpfdTag cell = (grid.PpfdTag) child.getTag();
                    cell.value = 0;
                    TextView tv = child.findViewById(R.id.textView);
                    tv.setText(board.formatCellLabel(cell));
                    child.findViewById(R.id.containerLayout).setBackgroundResource(cell.getBackgroundRes());
                }

                board.hideFabMenu();
                board.refreshStats();
            }

            // Start an animation
            case 3 -> ((AnimationDrawable) target).start();

            // LUX
            case 1 -> {
                LuxActivity lux = (LuxActivity) target;
                // While paused nothing is shown or logged, but the task still reposts itself every
                // 1000 ms, so display resumes as soon as paused turns false.
                if (!lux.paused.get()) {
                    lux.luxDisplay.setLuxValue(PPFDApplication.graphData.drainSampleRate());
                    lux.analytics.logMeasureStart(lux.getClass().getName());
                }

                // Update again later
                lux.handler.postDelayed(lux.updateRunnable, 1000);
            }

            // Screen shot statistics
            case 2 -> {
                ScreenShotActivity shot = (ScreenShotActivity) target;
                int count = shot.cells.size();
                int mint = Integer.MAX_VALUE;
                int maxt = Integer.MIN_VALUE;
                int sum = 0;

                // Animate each card and collect the values
                for (int i = 1; i <= count; i++) {
                    // Keys run from 1 through count, not from 0. Card i waits i * 10 ms and fades
                    // for count * 15 - delay ms; with count 4 the delays are 10 to 40 ms, every
                    // fade ends at 60 ms, and the stats are posted at 60 ms too.
                    CardView card = shot.cardViews.get(i);
                    shot.runOnUiThread(new ScreenShotCardFadeRunnable(card, count, i * 10));

                    // ppfd
                    int ppfd = shot.cells.get(i).value;
                    mint = Math.min(mint, ppfd);
                    maxt = Math.max(maxt, ppfd);
                    sum += ppfd;
                }

                // Compute and show the statistics
                double total = 0.02290625 * sum;
                double avgf = sum * 1.0 / count;
                double dli = total / shot.growArea.watts;
                // For values 100, 200, 300: avgf is 200 and efficiency is 100/200*50 + 100/300*50
                // ≈ 41.67. With count 0, avgf is 0/0 = NaN.
                double efficiency = (mint * 1.0 / avgf) * 50.0 + (mint * 1.0 / maxt) * 50.0;
                shot.handler.postDelayed(new ScreenShotStatsUpdater(shot, efficiency, avgf, total, dli), count * 15);
            }

            // Open the lux screen
            default -> {
                Context ctx = (Context) target;
                // target must be an Activity, since it is finished right after LuxActivity is
                // started.
                ctx.startActivity(new Intent(ctx, LuxActivity.class));
                ((Activity) ctx).finish();
            }
        }
    }

}
