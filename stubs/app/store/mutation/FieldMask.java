// Stand-in for Firestore's FieldMask.
package app.store.mutation;

import java.util.Set;

import app.store.model.FieldPath;

public class FieldMask {
    public final Set<FieldPath> fields;

    public FieldMask(Set<FieldPath> fields) {
        this.fields = fields;
    }
}
