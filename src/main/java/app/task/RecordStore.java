/*
 * Declares storage for device records keyed by address: putting a record with a state, lookup by
 * address, bulk load and removal, a name-pattern query with a filter and limit, and subscriber
 * registration.
 */
package app.task;

import app.model.DeviceAddress;
import app.model.DeviceRecord;
import app.model.DeviceState;
import app.model.RecordQuery;

import java.util.Collection;
import java.util.Map;

public interface RecordStore {

	void register(Subscriber callbacks);

	DeviceState getState();

	Map<DeviceAddress, DeviceRecord> query(String namePattern, RecordQuery.RecordFilter filter, int limit);

	void put(DeviceRecord record, DeviceState state);

	Map<DeviceAddress, DeviceRecord> loadAll(Iterable<DeviceAddress> addresses);

	void removeAll(Collection<DeviceAddress> addresses);

	DeviceRecord findRecord(DeviceAddress address);

}
