// Stand-in for MPAndroidChart's ComponentBase.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class ComponentBase {
    /** enabled */
    public boolean a = true;
    /** typeface */
    public Typeface d;
    /** text colour */
    public int f;
    public float textSize;

    /**
     * setTextSize
     */
    public void a(float size) {
        textSize = size;
    }
}
