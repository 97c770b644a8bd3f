// Stand-in for Firestore's PatchMutation: writes the masked fields only.
package app.store.mutation;

import java.util.List;

import app.store.model.DocumentKey;
import app.store.model.ObjectValue;

public class PatchMutation extends Mutation {
    public final FieldMask mask;

    public PatchMutation(DocumentKey key, ObjectValue value, FieldMask mask, Precondition precondition, List transforms) {
        super(key, value, precondition, transforms);
        this.mask = mask;
    }
}
