// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package util.intlist;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {

    public static final Map INSTANCE = Collections.emptyMap();
}
