// Stand-in for Firestore's SetOptions.
package app.store.api;

import app.store.mutation.FieldMask;

public class SetOptions {
    public static final SetOptions DEFAULT = new SetOptions(false, null);

    public final boolean merge;
    public final FieldMask fieldMask;

    public SetOptions(boolean merge, FieldMask fieldMask) {
        this.merge = merge;
        this.fieldMask = fieldMask;
    }
}
