// Stand-in for Firestore's SetMutation: writes the whole document.
package app.store.mutation;

import java.util.List;

import app.store.model.DocumentKey;
import app.store.model.ObjectValue;

public class SetMutation extends Mutation {
    public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition, List transforms) {
        super(key, value, precondition, transforms);
    }
}
