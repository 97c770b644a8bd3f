// Declaration for app/dispatch/OnlineStateTracker.java (library-internal).
package listener;

public class ListenerHolder {

    public Object owner;
}
