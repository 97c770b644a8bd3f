// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package properties;

public interface KProperty<V> {
}
