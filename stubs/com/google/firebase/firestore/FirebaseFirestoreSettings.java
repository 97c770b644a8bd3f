// Stand-in for FirebaseFirestoreSettings: the store is local.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    /** host */
    public String a = "local";
    /** ssl */
    public boolean b;
}
