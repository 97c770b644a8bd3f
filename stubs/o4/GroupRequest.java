// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public class GroupRequest {

    public GroupRequest(String id, String value) {
    }

    public GroupRequest(String id, String value, String extra) {
    }
}
