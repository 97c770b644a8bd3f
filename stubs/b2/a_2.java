// Stand-in for MPAndroidChart's chart base: holds the data sets and draws each visible one as a plain polyline.
package b2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class a_2 extends View {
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
    public j2.d_2 selectionListener;
    public MarkerView marker;
    public final c2.ComponentBase description = new c2.ComponentBase();
    public final c2.ComponentBase legend = new c2.ComponentBase();
    public final c2.j_2 axisLeft = new c2.j_2(c2.j_2.a_2.LEFT);
    public final c2.j_2 axisRight = new c2.j_2(c2.j_2.a_2.RIGHT);
    public final c2.i_2 xAxis = new c2.i_2();
    public d2.g_2 data;
    // The last zoom request; the plain drawing always shows the whole x range.
    public float zoomScaleX = 1f;
    public float zoomScaleY = 1f;
    public float zoomX;
    public float zoomY;
    public c2.j_2.a_2 zoomAxis;
    public long zoomDuration;

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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

    public void setOnChartValueSelectedListener(j2.d_2 listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public c2.ComponentBase getDescription() {
        return description;
    }

    public c2.ComponentBase getLegend() {
        return legend;
    }

    public c2.j_2 getAxisLeft() {
        return axisLeft;
    }

    public c2.j_2 getAxisRight() {
        return axisRight;
    }

    public c2.i_2 getXAxis() {
        return xAxis;
    }

    public void setData(d2.g_2 data) {
        this.data = data;
        invalidate();
    }

    public d2.g_2 getData() {
        return data;
    }

    /**
     * zoomAndCenterAnimated
     */
    public void p(float scaleX, float scaleY, float x, float y, c2.j_2.a_2 axis, long duration) {
        zoomScaleX = scaleX;
        zoomScaleY = scaleY;
        zoomX = x;
        zoomY = y;
        zoomAxis = axis;
        zoomDuration = duration;
        invalidate();
    }

    /**
     * notifyDataSetChanged
     */
    public void i() {
        invalidate();
    }

    /**
     * animateX
     */
    public void b(int duration) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        // x spans the entries of all visible sets.
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (h2.e_2 item : data.i) {
            d2.h_2 set = (d2.h_2) item;
            if (set.visible && set.entries.size() >= 2) {
                for (Entry entry : set.entries) {
                    minX = Math.min(minX, entry.getX());
                    maxX = Math.max(maxX, entry.getX());
                }
            }
        }
        if (minX > maxX) {
            return;
        }
        float rangeX = maxX > minX ? maxX - minX : 1f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (h2.e_2 item : data.i) {
            d2.h_2 set = (d2.h_2) item;
            List<Entry> entries = set.entries;
            if (!set.visible || entries.size() < 2) {
                continue;
            }
            // y spans the set's axis, or the set's own range where the axis has no bound.
            c2.j_2 axis = set.d == c2.j_2.a_2.RIGHT ? axisRight : axisLeft;
            float minY = Float.MAX_VALUE;
            float maxY = -Float.MAX_VALUE;
            for (Entry entry : entries) {
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
            if (axis.minimum != null) {
                minY = axis.minimum;
            }
            if (axis.maximum != null) {
                maxY = axis.maximum;
            }
            float rangeY = maxY > minY ? maxY - minY : 1f;
            Path path = new Path();
            for (int k = 0; k < entries.size(); k++) {
                Entry entry = entries.get(k);
                float px = (entry.getX() - minX) / rangeX * getWidth();
                float py = getHeight() - (entry.getY() - minY) / rangeY * getHeight();
                if (k == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setColor(set.lineColor);
            paint.setStrokeWidth(l2.f_2.d(set.lineWidth));
            canvas.drawPath(path, paint);
        }
    }
}
