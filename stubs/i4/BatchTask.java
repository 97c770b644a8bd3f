// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package i4;

import o4.AuthRequestHandler;
import o4.CallbackWrapper;

public class BatchTask {

    public BatchTask(AuthRequestHandler handler, Object payload, CallbackWrapper callback, int kind) {
    }
}
