// Stand-in for Firestore's ResourcePath: a list of path segments.
package app.store.model;

import java.util.ArrayList;
import java.util.List;

public class ResourcePath {
    public final List<String> segments;

    public ResourcePath(List<String> segments) {
        this.segments = segments;
    }

    public static ResourcePath fromString(String path) {
        List<String> segments = new ArrayList<>();
        // Empty segments are dropped, so "a//b" gives [a, b]. Firestore's fromString throws on
        // "//".
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourcePath(segments);
    }

    public int length() {
        return segments.size();
    }

    public String canonicalString() {
        return String.join("/", segments);
    }

    public ResourcePath append(ResourcePath other) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(other.segments);
        return new ResourcePath(joined);
    }
}
