// Stand-in for Firebase Auth's AuthResult implementation.
package r6;

import com.google.firebase.auth.AuthResult;

public class a0_2 implements AuthResult {
    public final f0_2 user;

    public a0_2(f0_2 user) {
        this.user = user;
    }

    @Override
    public f0_2 getUser() {
        return user;
    }
}
