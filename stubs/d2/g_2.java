// Stand-in for MPAndroidChart's LineData.
package d2;

import java.util.List;

public class g_2 {
    /** data sets */
    public final List<h2.e_2> i;

    public g_2(List<h2.e_2> dataSets) {
        this.i = dataSets;
    }

    /**
     * entry count of all sets
     */
    public int d() {
        int count = 0;
        for (h2.e_2 set : i) {
            count += set.getEntryCount();
        }
        return count;
    }
}
