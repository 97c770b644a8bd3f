// Declaration for app/task/PairTask.java (library-internal).
package app.reading;

public class MetricReading {
}
