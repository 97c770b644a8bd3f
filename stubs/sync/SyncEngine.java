// Declaration for app/dispatch/OnlineStateTracker.java (library-internal).
package sync;

import state.OnlineState;

public interface SyncEngine {

    void onOnlineStateChanged(OnlineState state);
}
