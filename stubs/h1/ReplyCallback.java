// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package h1;

import o4.CallbackWrapper;

public class ReplyCallback {

    public ReplyCallback(CallbackWrapper callback, int kind) {
    }
}
