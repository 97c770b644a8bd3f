// Stand-in for the AdMob flag reader: each flag has its default value.
package i4;

public class wl {
    public static final wl d = new wl();

    public final Reader c = new Reader();

    public static class Reader {
        public <T> T a(gp<T> flag) {
            return flag.defaultValue;
        }
    }
}
