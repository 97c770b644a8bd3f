// Declaration for app/bridge/PlatformBridge.java (library-internal).
package keys;

public interface Key {
}
