// Stand-in for an AdMob setup argument with no members used.
package i4;

public class ey {
    public ey() {
    }
}
