// Declaration for app/dispatch/GuardedObserver.java (library-internal).
package app.dispatch;

import io.grpc.CallOptions;

public class ScanController {

    public CallOptions timeout;
}
