// Declaration for app/bridge/PlatformBridge.java (library-internal).
package runtime;

public class DalvikPlatformBridge extends JvmPlatformBridge {

    public DalvikPlatformBridge(String name) {
        super(name);
    }
}
