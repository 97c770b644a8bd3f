// Declaration for app/bridge/PlatformBridge.java (library-internal).
package inject;

public interface InstanceProvider {

    Object get();
}
