// Stand-in for Firestore's parse accumulator.
package app.store.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.core.UserDataSource;
import app.store.model.FieldPath;
import app.store.mutation.FieldTransform;

public class ParseAccumulator {
    public final UserDataSource dataSource;
    /** parsed field paths */
    public final Set<FieldPath> fieldMask = new HashSet<>();
    /** field transforms; plain values make none */
    public final ArrayList<FieldTransform> fieldTransforms = new ArrayList<>();

    public ParseAccumulator(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public ParseContext rootContext() {
        return new ParseContext(this);
    }
}
