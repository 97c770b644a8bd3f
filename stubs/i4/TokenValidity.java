// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package i4;

public class TokenValidity {

    public TokenValidity(Object snapshot) {
    }
}
