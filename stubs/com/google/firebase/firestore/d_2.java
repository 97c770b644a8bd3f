// Stand-in for Firestore's component: holds the instances by database name.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
