/*
 * Shows the highlighted chart entry's value and the local time of its sample in a marker centred
 * above the point. The entry's x selects the timestamp from the shared graph data. The axis of the
 * highlight chooses both the number format and the background tint.
 */
package app.display;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GraphMarkerView extends MarkerView {

    public final TextView valueView;
    public final TextView timestampView;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public final ConstraintLayout markerContainer;
    public int valueColor;
    public int dliColor;

    public GraphMarkerView(Context context) {
        super(context, R.layout.view_graph_marker);

        markerContainer = findViewById(R.id.markerContainer);
        valueColor=context.getColor(R.color.ppfd);
        dliColor=context.getColor(R.color.dli);

        valueView = findViewById(R.id.value);
        timestampView = findViewById(R.id.timestamp);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // x is truncated to an int index into the shared timestamp list. A null timestamp shows
        // the time of epoch 0.
        Long timestamp = PPFDApplication.graphData.timestamps.get((int) e.getX());
        // Each colon in the time is swapped for the escaped character before display.
        timestampView.setText(timeFormat.format(new Date(timestamp == null ? 0L : timestamp)).replace(":", "\ua789"));

        // Right-axis entries get one decimal and the DLI tint, while all others are rounded to
        // whole numbers with the value tint. So 12.34 shows as 12.3 on the right axis and 12
        // elsewhere.
        if (highlight.getAxis().name().equalsIgnoreCase("RIGHT")) {
            valueView.setText(String.format(Locale.getDefault(), "%.1f", e.getY()));
            ViewCompat.setBackgroundTintList(markerContainer, ColorStateList.valueOf(dliColor));
        } else {
            valueView.setText(String.format(Locale.getDefault(), "%.0f", e.getY()));
            ViewCompat.setBackgroundTintList(markerContainer, ColorStateList.valueOf(valueColor));
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Minus half the width and the full height put the marker's bottom centre on the point, so
        // it sits above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
