// Stand-in for Firestore's DocumentKey.
package app.store.model;

public class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }
}
