// Declaration for app/bridge/PlatformBridge.java (library-internal).
package runtime;

public interface Preferences {
}
