// Declaration for app/task/PairTask.java (library-internal); also serves ScanTask and UiTask kind 0.
package app.task;

import app.event.ScanEvent;

public class ScanController {

	public Startable scanStarter;
	public EventHandler eventHandler;

	public interface EventHandler extends Startable {

		void handleEvent(ScanEvent event);
	}
}
