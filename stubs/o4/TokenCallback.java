// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public class TokenCallback {

    public TokenCallback(TokenStore tokenStore, CallbackWrapper callback, String id) {
    }
}
