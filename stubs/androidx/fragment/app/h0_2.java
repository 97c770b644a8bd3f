// Stand-in for Firestore's parse accumulator (kept under the name the code uses; not an androidx class).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.core.UserDataSource;
import app.store.api.ParseContext;
import app.store.model.FieldPath;
import app.store.mutation.FieldTransform;

public class h0_2 {
    public final UserDataSource dataSource;
    /** parsed field paths */
    public final Set<FieldPath> u = new HashSet<>();
    /** field transforms; plain values make none */
    public final ArrayList<FieldTransform> s = new ArrayList<>();

    public h0_2(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * the root parse context
     */
    public ParseContext n() {
        return new ParseContext(this);
    }
}
