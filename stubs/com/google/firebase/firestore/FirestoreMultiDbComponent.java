// Stand-in for Firestore's FirestoreMultiDbComponent: holds the instances by database name.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirestoreMultiDbComponent {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
