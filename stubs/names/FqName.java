// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package names;

public final class FqName {
}
