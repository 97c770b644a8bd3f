// Declaration for app/bridge/PlatformBridge.java (library-internal).
package binding;

public interface Result {
}
