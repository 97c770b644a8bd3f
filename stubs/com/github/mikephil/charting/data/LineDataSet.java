// Stand-in for MPAndroidChart's LineDataSet: keeps the entry list it is given.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
    public final String label;
    /** axis */
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;
    public int B;
    public boolean J;
    public Typeface g;
    public float n;
    public List<Integer> b = new ArrayList<>();
    public boolean e;
    public int u;
    public float lineWidth = 1f;
    public int lineColor;
    // Stored, not used by the drawing.
    public float l0Size;
    public int k0Color;
    public DefaultValueFormatter formatter;
    public boolean flag;
    public boolean visible = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /**
     * line width in dp
     */
    public void j0(float width) {
        lineWidth = width;
    }

    public void l0(float size) {
        l0Size = size;
    }

    /**
     * line colour
     */
    public void g0(int color) {
        lineColor = color;
    }

    public void k0(int color) {
        k0Color = color;
    }

    public void w(DefaultValueFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void a(boolean enabled) {
        flag = enabled;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }
}
