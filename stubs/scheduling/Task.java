// Declaration for app/bridge/PlatformBridge.java (library-internal).
package scheduling;

public interface Task {
}
