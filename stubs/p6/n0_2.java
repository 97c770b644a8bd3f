// Stand-in for Firebase Auth's sign-in callback: makes the new user the current one.
package p6;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class n0_2 {
    public final FirebaseAuth auth;

    public n0_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void signedIn(FirebaseUser user) {
        // Only sets the field, whereas Firebase Auth also saves the user and notifies auth
        // listeners.
        auth.f = user;
    }
}
