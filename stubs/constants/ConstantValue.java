// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package constants;

public interface ConstantValue<T> {
}
