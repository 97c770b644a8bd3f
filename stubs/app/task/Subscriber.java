// Declaration for app/task/RecordStore.java (library-internal).
package app.task;

public interface Subscriber {
}
