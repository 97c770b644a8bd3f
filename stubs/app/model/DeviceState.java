// Declaration for app/task/DeviceSession.java and RecordStore.java (library-internal).
package app.model;

public interface DeviceState {
}
