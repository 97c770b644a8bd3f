// Declaration for app/bridge/PlatformBridge.java (library-internal).
package jobs;

public interface Group {
}
