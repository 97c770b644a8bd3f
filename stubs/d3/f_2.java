// Stand-in for the AdMob AdSize.
package d3;

public class f_2 {
    /** size whose width is unknown */
    public static final f_2 q = new f_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
