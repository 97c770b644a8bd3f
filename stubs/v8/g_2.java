// Stand-in for Firebase Remote Config's settings and their builder.
package v8;

public class g_2 {
    public final long minimumFetchIntervalInSeconds;

    public g_2(b_2 builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class b_2 {
        public long minimumFetchIntervalInSeconds;

        public b_2() {
        }

        public b_2 a(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
