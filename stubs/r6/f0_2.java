// Stand-in for Firebase Auth's user: a local anonymous user.
package r6;

public class f0_2 extends com.google.firebase.auth.FirebaseUser {
    public final String uid;
    /** new user */
    public boolean B;

    public f0_2(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean isAnonymous() {
        // Always true in this stub, whereas Firebase reports this from the user's sign-in
        // providers.
        return true;
    }

    @Override
    public String getUid() {
        return uid;
    }
}
