/*
 * Implements Action with a constructor that takes a context and config but keeps neither.
 */
package app.task;

public class DefaultController implements Action {

	public DefaultController(AppContext context, AppConfig config) {
	}

}
