// Stand-in for Firestore's ObjectValue: a document's fields.
package app.store.model;

import java.util.Map;

public class ObjectValue {
    public final Map<String, Object> fields;

    public ObjectValue(Map<String, Object> fields) {
        this.fields = fields;
    }
}
