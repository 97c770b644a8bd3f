// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package i4;

public class RequestInfo {

    public RequestInfo(String value, String id, String idValue, String extra) {
    }
}
