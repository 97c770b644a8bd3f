// Declaration for app/task/RecordStore.java (library-internal).
package app.model;

public interface DeviceRecord {
}
