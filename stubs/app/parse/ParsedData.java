// Stand-in for Firestore's ParsedSetData.
package app.parse;

import java.util.List;

import app.store.model.ObjectValue;
import app.store.mutation.FieldMask;

public class ParsedData {
    public final ObjectValue data;
    /** null unless merging */
    public final FieldMask mask;
    public final List transforms;

    public ParsedData(ObjectValue data, FieldMask mask, List transforms) {
        this.data = data;
        this.mask = mask;
        this.transforms = transforms;
    }
}
