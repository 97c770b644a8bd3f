package app.task;

/**
 * Has a single method, so it can be implemented with a lambda.
 */
public interface Startable {

	void start();

}
