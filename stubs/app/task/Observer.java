// Declaration for app/task/DeviceCallbacks.java and DeviceSession.java (library-internal).
package app.task;

public interface Observer {
}
