// Stand-in for Firebase Auth: signs in a local anonymous user.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public final FirebaseApp a = FirebaseApp.getInstance();
    /** auth API */
    public final o4.xb_2 e = new o4.xb_2();
    /** current user, null until signed in */
    public FirebaseUser f;
    /** tenant id */
    public String i;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }
}
