// Stand-in for an AdMob flag.
package i4;

public class gp<T> {
    public final T defaultValue;

    public gp(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
