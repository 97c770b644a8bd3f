// Declaration for app/dispatch/OnlineStateTracker.java and app/dispatch/UiTask.java kind 0 (library-internal).
package state;

public enum OnlineState {
    UNKNOWN,
    ONLINE,
    OFFLINE
}
