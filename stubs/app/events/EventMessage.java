// Declaration for app/tasks/RunnableTask.java (library-internal).
package app.events;

public class EventMessage {

    public Metric data;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setData(EventMessage message, Metric metric) {
        message.data = metric;
    }

    public static class Builder {

        public EventMessage instance = new EventMessage();

        public void copyOnWrite() {
        }
    }
}
