// Declaration for app/bridge/PlatformBridge.java (library-internal).
package requests;

public interface Event {
}
