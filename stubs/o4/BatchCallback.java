// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public class BatchCallback {

    public BatchCallback(AuthRequestHandler handler, CallbackWrapper callback, int kind) {
    }
}
