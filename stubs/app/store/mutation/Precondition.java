// Stand-in for Firestore's Precondition.
package app.store.mutation;

public class Precondition {
    public static final Precondition NONE = new Precondition();
}
