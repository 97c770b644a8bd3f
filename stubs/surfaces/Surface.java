// Declaration for app/bridge/PlatformBridge.java (library-internal).
package surfaces;

public interface Surface {
}
