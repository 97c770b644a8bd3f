// Stand-in for MPAndroidChart's ILineDataSet.
package h2;

public interface e_2 {
    void setVisible(boolean visible);

    void a(boolean enabled);

    int getEntryCount();
}
