// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package a1;

import o4.AuthRequestHandler;
import o4.CallbackWrapper;

public class SlotRequest {

    public SlotRequest(String id, String value) {
    }

    public SlotRequest(AuthRequestHandler handler, CallbackWrapper callback, int kind) {
    }
}
