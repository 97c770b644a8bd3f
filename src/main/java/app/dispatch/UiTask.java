/*
 * Runs one UI-thread job chosen by an integer kind, and each branch casts the shared target to the
 * type it needs. Kind 0 is the backend reply timeout for OnlineStateTracker. Kind 1 opens the lux
 * screen. Kind 2 refreshes the PPFD and DLI readouts and chart data, then schedules the activity's
 * blinkTask again. Kind 3 scrolls a chip row, and any other kind resets a dialog button's text.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.activity.LuxActivity;
import com.ixlatec.ppfdmeter.activity.MainActivity;
import com.ixlatec.ppfdmeter.activity.PPDFActivity;
import com.ixlatec.ppfdmeter.activity.SizeActivity;
import com.ixlatec.ppfdmeter.widget.DLIDisplay;

import app.dialog.GridMeasureDialog;
import app.display.DliSweepUpdater;
import app.display.DliValueUpdater;
import app.measure.MeasureUtils;

import com.github.mikephil.charting.data.Entry;
import common.DefaultMarker;
import state.OnlineState;

import java.util.Objects;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            OnlineStateTracker tracker = (OnlineStateTracker) this.target;
            tracker.timeoutTask = null;
            // handleBackendState cancels and clears timeoutTask on any report, so this task only
            // fires while the state is still UNKNOWN.
            DefaultMarker.checkState(tracker.state == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
            tracker.logUnreachable(String.format(java.util.Locale.ENGLISH, "Backend didn't respond within %d seconds\n", Integer.valueOf(10)));
            tracker.setState(OnlineState.OFFLINE);
            return;
        } else if (kind == 1) {
            MainActivity main = (MainActivity) this.target;
            Objects.requireNonNull(main);
            main.startActivity(new Intent(main, LuxActivity.class));
            return;
        } else if (kind == 2) {
            PPDFActivity ppfd = (PPDFActivity) this.target;
            // While the sampling flag is set the readouts are left alone, but the repost at the
            // end still happens.
            if (!ppfd.sampling.get()) {
                Pair<Integer, Integer> averageSampleRate = PPFDApplication.graphData.drainSampleRate();
                int ave = ppfd.ppfdDisplay.updatePpfd(averageSampleRate, ppfd.ppfdSource, ppfd.ppfdLowGood, ppfd.ppfdHighGood);
                DLIDisplay dliDisplay = ppfd.dliDisplay;
                int hour = ppfd.duration;
                int lowGood1 = ppfd.dliLowGood;
                int highGood1 = ppfd.dliHighGood;
                Objects.requireNonNull(dliDisplay);
                DisplayMetrics displayMetrics = MeasureUtils.displayMetrics;
                // The average is taken over the hours left after subtracting duration from 24.
                // Example: ave 500 and duration 12 give 500*3600/1e6*12 = 21.6.
                float DLI = ave * 60 * 60 / 1E06F * (24 - hour);
                dliDisplay.rangeLabel = dliDisplay.sourceDurations[hour];
                // Below the first tick the value is pinned to that tick with a zero sweep. Above
                // tick 10 the display shows 99.99 with the full 260 sweep and a red track.
                if (DLI < dliDisplay.tickValues[0]) {
                    dliDisplay.maxValue = (float) dliDisplay.tickValues[0];
                    dliDisplay.smoothedValue = 0.0f;
                    dliDisplay.gradeLabel = dliDisplay.levelNames[0];
                } else if (DLI > dliDisplay.tickValues[10]) {
                    dliDisplay.maxValue = 99.99f;
                    dliDisplay.smoothedValue = 260.0f;
                    dliDisplay.gradeLabel = dliDisplay.levelNames[4];
                    dliDisplay.outerTrackPaint.setColor(dliDisplay.redColor);
                } else {
                    dliDisplay.maxValue = DLI;
                    // In range, the grade is red above highGood, green above lowGood, and blue
                    // otherwise, with the track alpha at 100.
                    if (DLI > highGood1) {
                        dliDisplay.outerTrackPaint.setColor(dliDisplay.redColor);
                        dliDisplay.outerTrackPaint.setAlpha(100);
                        dliDisplay.gradeLabel = dliDisplay.levelNames[3];
                    } else if (DLI > lowGood1) {
                        dliDisplay.outerTrackPaint.setColor(dliDisplay.greenColor);
                        dliDisplay.outerTrackPaint.setAlpha(100);
                        dliDisplay.gradeLabel = dliDisplay.levelNames[2];
                    } else {
                        dliDisplay.outerTrackPaint.setColor(dliDisplay.blueColor);
                        dliDisplay.outerTrackPaint.setAlpha(100);
                        dliDisplay.gradeLabel = dliDisplay.levelNames[1];
                    }
                    // The sweep scales linearly so that tickValues[10] maps to 260. Example:
                    // maxValue 20 with tickValues[10] 40 gives 130.
                    dliDisplay.smoothedValue = (dliDisplay.maxValue * 260.0f) / ((float) dliDisplay.tickValues[10]);
                }
                // A minimum sweep of 1 keeps an arc visible, so the below-range case's 0 ends up
                // as 1.
                if (dliDisplay.smoothedValue < 1.0f) {
                    dliDisplay.smoothedValue = 1.0f;
                }
                // The arc eases from the current sweep to the target and the number moves linearly
                // from value to maxValue, each over 500 ms.
                ValueAnimator animator = ValueAnimator.ofFloat(dliDisplay.sweepAngle, dliDisplay.smoothedValue);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(500);
                animator.addUpdateListener(new DliSweepUpdater(dliDisplay));
                animator.start();
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(dliDisplay.value, dliDisplay.maxValue);
                valueAnimator.setDuration(500);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new DliValueUpdater(dliDisplay));
                valueAnimator.start();
                if (ppfd.recording && !ppfd.paused) {
                    long now = System.currentTimeMillis();
                    // The x coordinate is the number of stored timestamps, so points are numbered
                    // 0, 1, 2 and so on. The PPFD and DLI entries share that x, and timestamps
                    // maps it to wall-clock time.
                    int xAxis = PPFDApplication.graphData.timestamps.size();
                    Entry chartEntry = new Entry((float) xAxis, (float) ave);
                    PPFDApplication.graphData.primaryList.add(chartEntry);
                    Entry chartEntry2 = new Entry((float) xAxis, DLI);
                    PPFDApplication.graphData.secondaryList.add(chartEntry2);
                    PPFDApplication.graphData.timestamps.put(Integer.valueOf(xAxis), Long.valueOf(now));
                }
                // The built-in sensor always updates the indicators, while the UniT sensor does so
                // only when the drained sample count's first value is positive.
                if (PPFDApplication.getSensorHelper().isBuiltInSensor()) {
                    ppfd.updateIndicators(ave, ppfd.ppfdContainer, DLI, ppfd.dliContainer);
                } else if (PPFDApplication.getSensorHelper().isUniTSensor() && averageSampleRate.first.intValue() > 0) {
                    ppfd.updateIndicators(ave, ppfd.ppfdContainer, DLI, ppfd.dliContainer);
                }
                ppfd.eventLogger.logMeasureStart(ppfd.getClass().getName());
            }
            // Reposting every second keeps this refresh looping until the handler's callbacks are
            // removed.
            ppfd.handler.postDelayed(ppfd.blinkTask, 1000);
            return;
        } else if (kind == 3) {
            SizeActivity size = (SizeActivity) this.target;
            Objects.requireNonNull(size);
            try {
                // Scrolls horizontally to the checked chip's left edge, and any exception is
                // logged instead of propagating.
                size.scrollView.scrollTo(size.getCheckedChip(size.resolutionGroup).getLeft(), 0);
            } catch (Exception ex) {
                Log.e("SizeActivity", "focusOnView: ", ex);
            }
            return;
        } else {
            GridMeasureDialog dialog = (GridMeasureDialog) this.target;
            dialog.captureLaterButton.setText(dialog.capturePrompt1);
            return;
        }
    }
}
