// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o2;

import o4.AuthRequestHandler;
import o4.CallbackWrapper;

public class ListenerAdapter {

    public ListenerAdapter(AuthRequestHandler handler, String id, CallbackWrapper callback, int kind) {
    }
}
