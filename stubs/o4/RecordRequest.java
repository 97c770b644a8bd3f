// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public class RecordRequest {

    public String id;
    public String value;

    public RecordRequest() {
    }
}
