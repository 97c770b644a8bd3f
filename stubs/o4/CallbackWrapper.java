// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public class CallbackWrapper {

    public CallbackWrapper(FirebaseAuthCallbacks callbacks, String clientId) {
    }
}
