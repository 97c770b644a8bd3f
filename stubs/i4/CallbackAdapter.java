// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package i4;

import o4.CallbackWrapper;

public class CallbackAdapter {

    public CallbackAdapter(CallbackWrapper callback, int kind) {
    }
}
