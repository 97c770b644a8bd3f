// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package d1;

import o4.AuthRequestHandler;
import o4.CallbackWrapper;

public class ScanListener {

    public ScanListener(AuthRequestHandler handler, CallbackWrapper callback, int kind, Object extra) {
    }
}
