// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public abstract class FirebaseAuthServiceImpl extends FirebaseAuthServiceStub {

    public static String clientId;

    public AuthRequestHandler service;
    public TokenStore tokenStore;

    public static boolean needsValidity(long detail, boolean mode) {
        return false;
    }

    public abstract void createAccount(Request101 request, FirebaseAuthCallbacks callbacks);

    public abstract void signInWithCredential(Request103 request, FirebaseAuthCallbacks callbacks);

    public abstract void updateProfile(Request108 request, FirebaseAuthCallbacks callbacks);

    public abstract void linkAccount(Request111 request, FirebaseAuthCallbacks callbacks);

    public abstract void deleteAccount(Request112 request, FirebaseAuthCallbacks callbacks);

    public abstract void sendVerification(Request116 request, FirebaseAuthCallbacks callbacks);

    public abstract void reauthenticate(Request123 request, FirebaseAuthCallbacks callbacks);

    public abstract void unlinkProvider(Request124 request, FirebaseAuthCallbacks callbacks);

    public abstract void verifyAssertion(Request129 request, FirebaseAuthCallbacks callbacks);
}
