// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package reflection;

import properties.KProperty;

public final class Reflection {

    public static Object kotlinClass(Class<?> type) {
        // Returns the Java Class itself, not a Kotlin KClass as Kotlin's Reflection does.
        return type;
    }

    public static KProperty<?> property(PropertyReference ref) {
        return ref;
    }
}
