// Stand-in for the AdMob InitializationStatus.
package i4;

public class k2_2 implements h3.b_2 {
    public final Object settings;
    public final int kind;

    public k2_2(Object settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }
}
