// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package s1;

public class SurfaceRequest {

    public SurfaceRequest(String value, String id, String idValue) {
    }
}
