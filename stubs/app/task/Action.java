// Declaration for app/task/DefaultController.java (library-internal).
package app.task;

public interface Action {
}
