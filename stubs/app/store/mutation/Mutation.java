// Stand-in for Firestore's Mutation.
package app.store.mutation;

import java.util.List;

import app.store.model.DocumentKey;
import app.store.model.ObjectValue;

public abstract class Mutation {
    public final DocumentKey key;
    public final ObjectValue value;
    public final Precondition precondition;
    public final List transforms;

    protected Mutation(DocumentKey key, ObjectValue value, Precondition precondition, List transforms) {
        this.key = key;
        this.value = value;
        this.precondition = precondition;
        this.transforms = transforms;
    }
}
