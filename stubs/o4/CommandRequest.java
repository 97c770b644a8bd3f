// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public class CommandRequest {

    public CommandRequest(String id, String value, String extra) {
    }

    public CommandRequest(AuthRequestHandler handler, String value, CallbackWrapper callback) {
    }
}
