// Declaration for app/tasks/RunnableTask.java (library-internal).
package app.events;

public class Metric {
}
