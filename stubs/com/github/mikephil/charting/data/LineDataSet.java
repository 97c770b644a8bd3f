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
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    public int B;
    public boolean J;
    public Typeface valueTypeface;
    public float n;
    public List<Integer> b = new ArrayList<>();
    public boolean e;
    public int u;
    /**
     * Defaults to 1 dp, while the library's line sets start at 2.5 dp.
     */
    public float lineWidth = 1f;
    public int lineColor;
    // Stored, not used by the drawing.
    public float l0Size;
    public int k0Color;
    public DefaultValueFormatter formatter;
    public boolean flag;
    public boolean visible = true;

    public LineDataSet(List<Entry> entries, String label) {
        // A null list is kept as null, so getEntryCount and drawing throw; the library puts an
        // empty list in its place.
        this.entries = entries;
        this.label = label;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    /**
     * line width in dp
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void l0(float size) {
        l0Size = size;
    }

    public void setColor(int color) {
        lineColor = color;
    }

    public void k0(int color) {
        k0Color = color;
    }

    public void setValueFormatter(DefaultValueFormatter formatter) {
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
