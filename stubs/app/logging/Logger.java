// Declaration for app/tasks/RunnableTask.java (library-internal).
package app.logging;

public class Logger {
}
