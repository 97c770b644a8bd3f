// Declaration for app/dispatch/UiTask.java kind 0, which serves OnlineStateTracker (library-internal).
package common;

public final class DefaultMarker {

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
