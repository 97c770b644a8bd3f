// Stand-in for Firebase Auth's AuthResult.
package r6;

public class a0_2 {
    public final f0_2 user;

    public a0_2(f0_2 user) {
        this.user = user;
    }
}
