// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package types;

public abstract class KotlinType {
}
