// Stand-in for Firebase Auth's FirebaseUser.
package p6;

public abstract class o {
    /** isAnonymous */
    public abstract boolean S();

    /** the uid */
    public abstract String R();
}
