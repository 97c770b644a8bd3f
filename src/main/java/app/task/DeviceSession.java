/*
 * Declares a device session that holds a state and a count, adds and removes address item sources
 * at positions, and registers observers.
 */
package app.task;

import app.collection.ItemSource;
import app.model.DeviceAddress;
import app.model.DeviceState;

public interface DeviceSession {

    void setState(DeviceState state);

    int getCount();

    DeviceState getState();

    void addItem(ItemSource<DeviceAddress> item, int position);

    void removeItem(ItemSource<DeviceAddress> item, int position);

    void addObserver(Observer observer);

}
