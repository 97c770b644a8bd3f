// Stand-in for Firestore's UserDataSource.
package app.core;

public enum UserDataSource {
    Set,
    MergeSet
}
