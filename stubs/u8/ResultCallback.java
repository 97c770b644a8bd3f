// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package u8;

import o4.CallbackWrapper;

public class ResultCallback {

    public ResultCallback(CallbackWrapper callback, int kind) {
    }
}
