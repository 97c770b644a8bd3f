// Declaration for app/task/DeviceCallbacks.java (library-internal).
package app.scan;

public interface ScanListener {
}
