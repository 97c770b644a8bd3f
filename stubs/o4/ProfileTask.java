// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public class ProfileTask {

    public ProfileTask(AuthRequestHandler handler, CallbackWrapper callback, int kind) {
    }
}
