/*
 * Plain holder with one field that stays null until it is first set.
 */
package app.measure;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Holds the Firestore instance; SensorDialog creates it on the first upload and keeps it here.
 */
public class CloudStore {
    public FirebaseFirestore firestore;
}
