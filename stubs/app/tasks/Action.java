// Declaration for app/tasks/RunnableTask.java (library-internal).
package app.tasks;

public interface Action {
}
