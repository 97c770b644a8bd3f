// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package k4;

import o4.TokenCallback;

public class EventCallback {

    public EventCallback(TokenCallback callback, int kind) {
    }
}
