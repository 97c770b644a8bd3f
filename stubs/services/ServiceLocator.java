// Declaration for app/bridge/PlatformBridge.java (library-internal).
package services;

import java.util.Set;

import inject.InstanceProvider;

public interface ServiceLocator {

    Object get(Class type);

    Set getAll(Class type);

    InstanceProvider getProvider(Class type);

    InstanceProvider getAllProvider(Class type);
}
