// Stand-in for Firestore's FieldPath: a list of field name segments.
package app.store.model;

import java.util.Arrays;
import java.util.List;

public class FieldPath {
    public final List<String> segments;

    public FieldPath(String... segments) {
        this.segments = Arrays.asList(segments);
    }

    public boolean isPrefixOf(FieldPath other) {
        return segments.size() <= other.segments.size()
                && other.segments.subList(0, segments.size()).equals(segments);
    }

    /**
     * Segments are joined with dots, without the backtick quoting that Firestore applies to names
     * that are not plain identifiers.
     */
    public String canonicalString() {
        return String.join(".", segments);
    }
}
