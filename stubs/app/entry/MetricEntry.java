// Declaration for app/task/PairTask.java (library-internal).
package app.entry;

public class MetricEntry {
}
