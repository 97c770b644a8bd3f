// Stand-in for Firestore's FieldTransform.
package app.store.mutation;

import app.store.model.FieldPath;

public class FieldTransform {
    public FieldPath field;
}
