// Declaration for app/bridge/PlatformBridge.java (library-internal).
package metrics;

public interface Metrics {
}
