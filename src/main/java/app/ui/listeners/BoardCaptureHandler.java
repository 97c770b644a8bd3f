/*
 * Receives a captured value in a message bundle under "Capture" and animates the given board cell
 * towards it on the UI thread.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixlatec.ppfdmeter.activity.BoardActivity;

import java.util.Objects;

public final class BoardCaptureHandler implements Handler.Callback {

    /**
     * An instance of {@link BoardActivity}
     */
    public final BoardActivity activity;

    /**
     * An instance of {@link grid.PpfdTag}
     */
    public final grid.PpfdTag tag;

    public BoardCaptureHandler(BoardActivity activity, grid.PpfdTag tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final boolean handleMessage(Message message) {
        grid.PpfdTag cell = tag;
        Objects.requireNonNull(activity);

        // Animate the captured value when one is sent
        Bundle bundle = message.peekData();
        // peekData creates no bundle, so a message without data is ignored. Returning false lets
        // the Handler's own handleMessage still run.
        if (bundle != null && bundle.containsKey("Capture")) {
            int captured = bundle.getInt("Capture");
            activity.runOnUiThread(new BoardTagAnimator(activity, captured, cell));
        }
        return false;
    }

}
