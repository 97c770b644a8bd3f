// Declaration for app/tasks/RunnableTask.java (library-internal).
package app.reporting;

import app.events.EventCallback;
import app.events.EventMessage;
import app.logging.Logger;

public abstract class Reporter {

    public static Logger logger;

    public abstract void send(EventMessage.Builder builder, EventCallback callback);
}
