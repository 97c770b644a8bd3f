// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public class NameCallback {

    public NameCallback(CallbackWrapper callback) {
    }
}
