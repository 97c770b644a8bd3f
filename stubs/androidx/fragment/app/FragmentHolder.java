// Declaration for app/bridge/PlatformBridge.java (library-internal).
package androidx.fragment.app;

public class FragmentHolder {
}
