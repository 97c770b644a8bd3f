// Stand-in for Firestore: writes are kept in a local in-memory store (app.core.StoreClient).
package com.google.firebase.firestore;

import app.core.StoreClient;
import app.store.api.UserDataReader;

public class FirebaseFirestore {
    /** context */
    public Object a;
    /** database name */
    public Object b;
    /** persistence key */
    public String c = "[DEFAULT]";
    public Object d;
    public Object e;
    public Object f;
    public Object j;
    public final UserDataReader g = new UserDataReader();
    public final FirebaseFirestoreSettings h = new FirebaseFirestoreSettings();
    /** client, made on first write */
    public StoreClient i;

    public static FirebaseFirestore a(Object context, Object app, Object auth, Object appCheck, String database, FirestoreMultiDbComponent registry, Object metadata) {
        FirebaseFirestore firestore = new FirebaseFirestore();
        firestore.a = context;
        firestore.b = database;
        firestore.d = auth;
        firestore.e = appCheck;
        firestore.f = app;
        firestore.j = metadata;
        return firestore;
    }
}
