// Declaration for app/dispatch/OnlineStateTracker.java (library-internal).
package scheduler;

public class Client {

    public interface DelayedTask {

        void cancel();
    }
}
