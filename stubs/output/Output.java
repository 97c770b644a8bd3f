// Declaration for app/bridge/PlatformBridge.java (library-internal).
package output;

public interface Output {
}
