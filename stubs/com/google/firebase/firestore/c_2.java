// Stand-in for Firestore's settings: the store is local.
package com.google.firebase.firestore;

public class c_2 {
    /** host */
    public String a = "local";
    /** ssl */
    public boolean b;
}
