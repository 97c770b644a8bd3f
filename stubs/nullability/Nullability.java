// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package nullability;

public enum Nullability {
    NONE
}
