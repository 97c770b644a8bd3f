// Declaration for app/bridge/PlatformBridge.java (library-internal).
package slots;

public interface Slot {
}
