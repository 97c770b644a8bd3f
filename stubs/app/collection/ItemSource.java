// Declaration for app/task/DeviceSession.java (library-internal).
package app.collection;

public interface ItemSource<T> {
}
