// Declaration for app/task/PairTask.java (library-internal).
package app.metrics;

import java.util.ArrayList;
import java.util.List;

import app.control.CollectorGate;
import app.entry.MetricEntry;
import app.reading.MetricReading;

public abstract class MetricCollector {

	public static CollectorGate gate;

	public final List<MetricReading> readings = new ArrayList<>();

	public abstract MetricReading collect(MetricEntry entry);
}
