// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public class LinkTask {

    public LinkTask(AuthRequestHandler handler, String value, CallbackWrapper callback, int kind) {
    }
}
