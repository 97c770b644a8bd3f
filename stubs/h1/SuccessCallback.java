// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package h1;

import o4.CallbackWrapper;

public class SuccessCallback {

    public SuccessCallback(CallbackWrapper callback, int kind) {
    }
}
