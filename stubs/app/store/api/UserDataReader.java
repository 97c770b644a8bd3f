// Stand-in for Firestore's UserDataReader: takes a map of fields as it is.
package app.store.api;

import java.util.HashMap;
import java.util.Map;

import app.store.model.FieldPath;
import app.store.model.ObjectValue;

public class UserDataReader {
    public ObjectValue parseData(Object input, ParseContext context) {
        Map<String, Object> fields = new HashMap<>((Map<String, Object>) input);
        // Only top-level keys enter the mask, and values are kept as given. Firestore's reader
        // converts the values and recurses into nested maps.
        for (String key : fields.keySet()) {
            context.accumulator.fieldMask.add(new FieldPath(key));
        }
        return new ObjectValue(fields);
    }
}
