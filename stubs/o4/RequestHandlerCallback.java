// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public class RequestHandlerCallback {

    public RequestHandlerCallback(AuthRequestHandler handler, CallbackWrapper callback, int kind) {
    }
}
