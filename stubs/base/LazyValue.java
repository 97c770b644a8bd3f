// Declaration for app/reflect/ObjectProperty.java (library-internal).
package base;

public interface LazyValue<T> {

    T getValue();
}
