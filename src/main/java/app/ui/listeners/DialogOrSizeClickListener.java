/*
 * Handles two clicks picked by kind: kind 0 copies the SizeActivity grid choices into its grow
 * area, stores that area as JSON under GROW_AREA and moves on to BoardActivity. Any other kind,
 * unless capture has started, hands the GridMeasureDialog tick count to its capture callback in a
 * "Capture" bundle and closes the dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import model.GrowArea;

import app.dialog.GridMeasureDialog;
import app.util.JsonHelper;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.activity.BoardActivity;
import com.ixlatec.ppfdmeter.activity.SizeActivity;

import java.util.Objects;

/**
 * Handles the confirm click of the size screen or the capture click of the grid dialog
 */
public final class DialogOrSizeClickListener implements View.OnClickListener {

    /**
     * One of the supported targets
     */
    public final Object target;

    /**
     * Which target is handled
     */
    public final int kind;

    public DialogOrSizeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Size
            case 0 -> {
                SizeActivity sizeActivity = (SizeActivity) target;
                // Width, length and spacing are copied before serializing, so the stored JSON
                // carries the current choices.
                sizeActivity.growArea.width = sizeActivity.gridOptions.getWidth();
                sizeActivity.growArea.length = sizeActivity.gridOptions.getLength();
                sizeActivity.growArea.spacing = sizeActivity.gridOptions.getSpacing();

                // Store the grow area as JSON in the preferences
                SharedPreferences.Editor editor = PPFDApplication.getJsonPreferences().edit();
                JsonHelper holder = JsonHelper.getInstance();
                GrowArea area = sizeActivity.growArea;
                Objects.requireNonNull(holder);
                // If serialization throws, the exception is dropped and "{}" is stored instead.
                String json = "{}";
                try {
                    json = holder.gson.toJson(area);
                } catch (Exception e) {
                }

                // apply() writes to disk asynchronously, but the new value is already in memory
                // when the next activity starts.
                editor.putString("GROW_AREA", json).apply();

                // Start the new activity
                sizeActivity.startActivity(new Intent(sizeActivity, BoardActivity.class));
                sizeActivity.finish();
            }

            // Grid dialog
            default -> {
                GridMeasureDialog gridDialog = (GridMeasureDialog) target;
                if (!gridDialog.captureStarted) {
                    Handler.Callback captureCallback = gridDialog.captureCallback;
                    // The callback is called directly on this thread rather than sent through a
                    // Handler, so it runs before the dialog is dismissed.
                    int current = gridDialog.tickCount;

                    // Build a new message
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putInt("Capture", current);
                    message.setData(bundle);

                    // Deliver the captured value
                    captureCallback.handleMessage(message);
                    gridDialog.dialog.dismiss();
                }
            }
        }

    }

}
