// Stand-in for MPAndroidChart's DefaultValueFormatter.
package com.github.mikephil.charting.formatter;

public class DefaultValueFormatter {
    public final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }
}
