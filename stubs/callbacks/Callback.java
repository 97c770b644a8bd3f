// Declaration for app/bridge/PlatformBridge.java (library-internal).
package callbacks;

public interface Callback {
}
