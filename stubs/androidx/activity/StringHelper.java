// Declaration for app/bridge/PlatformBridge.java (library-internal).
package androidx.activity;

public class StringHelper {
}
