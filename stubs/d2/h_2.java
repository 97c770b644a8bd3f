// Stand-in for MPAndroidChart's LineDataSet: keeps the entry list it is given.
package d2;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class h_2 implements h2.e_2 {
    public final List<Entry> entries;
    public final String label;
    /** axis */
    public c2.j_2.a_2 d = c2.j_2.a_2.LEFT;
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
    public e2.a_2 formatter;
    public boolean flag;
    public boolean visible = true;

    public h_2(List<Entry> entries, String label) {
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

    public void w(e2.a_2 formatter) {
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
