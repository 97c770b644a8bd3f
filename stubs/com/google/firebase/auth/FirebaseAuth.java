// Stand-in for Firebase Auth: signs in a local anonymous user.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public final h6.d_2 a = h6.d_2.c();
    /** auth API */
    public final o4.xb_2 e = new o4.xb_2();
    /** current user, null until signed in */
    public p6.o f;
    /** tenant id */
    public String i;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }
}
