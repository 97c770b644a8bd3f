// Stand-in for MPAndroidChart's BarLineChartBase, with the called members of its base Chart: holds the data sets and
// draws each visible one as a plain polyline; a touch highlights the drawn entry nearest to it on screen (Highlight
// with its set's axis), refreshes the marker and draws it at the entry, moved by the marker's getOffset().
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class BarLineChartBase extends View {
    public long z0;
    public long A0;
    public boolean drawGridBackground;
    public boolean drawBorders;
    public boolean touchEnabled;
    public boolean dragXEnabled;
    public boolean dragDecelerationEnabled;
    public boolean pinchZoom;
    public boolean scaleXEnabled;
    public boolean scaleYEnabled;
    public OnChartValueSelectedListener selectionListener;
    public MarkerView marker;
    public final ComponentBase description = new ComponentBase();
    public final ComponentBase legend = new ComponentBase();
    public final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    public final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    public final XAxis xAxis = new XAxis();
    public LineData data;
    // The last zoom request; the plain drawing always shows the whole x range.
    public float zoomScaleX = 1f;
    public float zoomScaleY = 1f;
    public float zoomX;
    public float zoomY;
    public YAxis.AxisDependency zoomAxis;
    public long zoomDuration;
    // The entry last touched and its set; the marker shows it.
    public Entry highlighted;
    public LineDataSet highlightedSet;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These flags, like the drag, pinch and scale ones below, are only stored: onDraw draws no
     * grid background or border, and touches never drag or zoom, unlike the library chart.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void zoomAndCenterAnimated(float scaleX, float scaleY, float x, float y, YAxis.AxisDependency axis, long duration) {
        zoomScaleX = scaleX;
        zoomScaleY = scaleY;
        zoomX = x;
        zoomY = y;
        zoomAxis = axis;
        zoomDuration = duration;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Redraws at once with no animation, while the library chart animates the entries in along x
     * over the duration.
     */
    public void animateX(int duration) {
        invalidate();
    }

    /**
     * Where a set is drawn: {minX, rangeX, minY, rangeY}, x over all drawn sets' entries, y over the
     * set's axis (or the set's own range where the axis has no bound); null where it is not drawn.
     */
    private float[] span(LineDataSet set) {
        if (data == null || !set.visible || set.entries.size() < 2) {
            return null;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (ILineDataSet item : data.getDataSets()) {
            LineDataSet other = (LineDataSet) item;
            if (other.visible && other.entries.size() >= 2) {
                for (Entry entry : other.entries) {
                    minX = Math.min(minX, entry.getX());
                    maxX = Math.max(maxX, entry.getX());
                }
            }
        }
        // The y range is worked out per set: with no axis bound, sets with y 0..10 and 0..100 on
        // the left axis each fill the full height. The library instead spans one range over all
        // sets on an axis and pads it top and bottom.
        YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (Entry entry : set.entries) {
            minY = Math.min(minY, entry.getY());
            maxY = Math.max(maxY, entry.getY());
        }
        if (axis.minimum != null) {
            minY = axis.minimum;
        }
        if (axis.maximum != null) {
            maxY = axis.maximum;
        }
        return new float[] {minX, maxX > minX ? maxX - minX : 1f, minY, maxY > minY ? maxY - minY : 1f};
    }

    private float px(float[] span, Entry entry) {
        return (entry.getX() - span[0]) / span[1] * getWidth();
    }

    private float py(float[] span, Entry entry) {
        return getHeight() - (entry.getY() - span[2]) / span[3] * getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch action, moves and lifts included, picks the highlight again, and
        // selectionListener is never called. The library highlights on a tap and reports the pick
        // to that listener.
        if (!touchEnabled || data == null) {
            return false;
        }
        // The drawn entry nearest to the touch on screen, over all drawn sets.
        float nearest = Float.MAX_VALUE;
        for (ILineDataSet item : data.getDataSets()) {
            LineDataSet set = (LineDataSet) item;
            float[] span = span(set);
            for (int k = 0; span != null && k < set.entries.size(); k++) {
                Entry entry = set.entries.get(k);
                float distance = (float) Math.hypot(px(span, entry) - event.getX(), py(span, entry) - event.getY());
                if (distance < nearest) {
                    nearest = distance;
                    highlighted = entry;
                    highlightedSet = set;
                }
            }
        }
        if (highlighted != null && marker != null) {
            marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY(), highlightedSet.getAxisDependency()));
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet item : data.getDataSets()) {
            LineDataSet set = (LineDataSet) item;
            float[] span = span(set);
            if (span == null) {
                continue;
            }
            Path path = new Path();
            for (int k = 0; k < set.entries.size(); k++) {
                Entry entry = set.entries.get(k);
                if (k == 0) {
                    path.moveTo(px(span, entry), py(span, entry));
                } else {
                    path.lineTo(px(span, entry), py(span, entry));
                }
            }
            paint.setColor(set.lineColor);
            paint.setStrokeWidth(Utils.convertDpToPixel(set.lineWidth));
            canvas.drawPath(path, paint);
        }
        // The marker at the highlighted entry, moved by its offset, while the entry's set is drawn.
        float[] span = highlightedSet == null ? null : span(highlightedSet);
        if (span != null && marker != null) {
            MPPointF offset = marker.getOffset();
            canvas.save();
            canvas.translate(px(span, highlighted) + offset.x, py(span, highlighted) + offset.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }
}
