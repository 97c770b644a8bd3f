// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package util.intlist;

import java.util.Collection;

public final class CollectionsKt {

    public static <T> T firstOrNull(Collection<? extends T> items) {
        return items.isEmpty() ? null : items.iterator().next();
    }
}
