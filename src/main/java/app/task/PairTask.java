/*
 * Runnable that runs one of two deferred actions, chosen by kind. Kind 0 passes a scan event to a
 * scan controller's event handler. Any other kind has a metric collector collect a reading from an
 * entry.
 */
package app.task;

import app.control.CollectorGate;
import app.entry.MetricEntry;
import app.event.ScanEvent;
import app.metrics.MetricCollector;
import app.reading.MetricReading;

public final class PairTask implements Runnable {
	public final int kind;
	public final Object target;
	public final Object extra;

	public PairTask(Object t, Object e, int k) {
		kind = k;
		target = t;
		extra = e;
	}

	@Override
	public final void run() {
		switch (kind) {
		case 0: {
			ScanController controller = (ScanController) target;
			ScanEvent event = (ScanEvent) extra;
			controller.eventHandler.handleEvent(event);
			return;
		}
		default: {
			MetricCollector handler = (MetricCollector) target;
			MetricEntry entry = (MetricEntry) extra;
			CollectorGate gate = MetricCollector.gate;
			MetricReading result = handler.collect(entry);
			// A null reading is skipped, so readings only receives actual results.
			if (result != null) {
				handler.readings.add(result);
			}

		}
		}
	}

}
