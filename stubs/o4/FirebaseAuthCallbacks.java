// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public interface FirebaseAuthCallbacks {
}
