// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package i4;

import o4.TokenCallback;

public class ListenerTask {

    public ListenerTask(TokenCallback callback, int kind) {
    }
}
