// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package q3;

import o4.CallbackWrapper;

public class ErrorCallback {

    public ErrorCallback(CallbackWrapper callback, int kind) {
    }
}
