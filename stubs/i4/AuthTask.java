// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package i4;

import o4.AuthRequestHandler;
import o4.CallbackWrapper;
import p6.Attributes;

public class AuthTask {

    public AuthTask(AuthRequestHandler handler, Attributes attributes, CallbackWrapper callback, int kind, Object extra) {
    }
}
