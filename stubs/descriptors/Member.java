// Declaration for app/bridge/PlatformBridge.java (library-internal).
package descriptors;

import java.util.Collection;

public interface Member {

    void setOverriddenMembers(Collection overridden);
}
