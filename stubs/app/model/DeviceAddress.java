// Declaration for app/task/DeviceCallbacks.java, DeviceSession.java and RecordStore.java (library-internal).
package app.model;

public interface DeviceAddress {
}
