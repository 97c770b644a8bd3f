// Stand-in for the AdMob task that reports the initialization status to a listener.
package z1;

public class x implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public x(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((com.google.android.gms.ads.initialization.OnInitializationCompleteListener) second).onInitializationComplete(((i4.jo) first).c());
    }
}
