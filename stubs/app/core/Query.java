// Stand-in for Firestore's Query: a query of one collection path.
package app.core;

import app.store.model.ResourcePath;

public class Query {
    public final ResourcePath path;

    public Query(ResourcePath path) {
        this.path = path;
    }

    public static Query atPath(ResourcePath path) {
        return new Query(path);
    }
}
