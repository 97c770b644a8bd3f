// Declaration for app/bridge/PlatformBridge.java (library-internal).
package events;

public interface Listener {
}
