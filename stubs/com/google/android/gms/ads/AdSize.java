// Stand-in for the AdMob AdSize.
package com.google.android.gms.ads;

public class AdSize {
    /** size whose width is unknown */
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
