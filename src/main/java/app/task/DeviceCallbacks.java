/*
 * Declares callbacks for devices found, lost, updated and removed, plus start and stop, scan
 * listener and observer registration, and a last-seen time.
 */
package app.task;

import app.model.DeviceAddress;
import app.scan.ScanListener;

public interface DeviceCallbacks {

	void onDeviceFound(DeviceAddress address);

	void addListener(ScanListener listener);

	void stop();

	void start();

	void setObserver(Observer observer);

	void onDeviceLost(DeviceAddress address);

	void onDeviceUpdated(DeviceAddress address);

	long getLastSeen();

	void onDeviceRemoved(DeviceAddress address);

}
