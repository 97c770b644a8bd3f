// Stand-in for MPAndroidChart's OnChartValueSelectedListener.
package j2;

public interface d_2 {
}
