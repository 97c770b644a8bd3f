// Declaration for app/bridge/PlatformBridge.java (library-internal).
package model;

public interface Accessor {
}
