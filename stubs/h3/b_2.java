// Stand-in for the AdMob InitializationStatus.
package h3;

public interface b_2 {
}
