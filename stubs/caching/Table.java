// Declaration for caching/ReactiveFactory.java (library-internal).
package caching;

public interface Table<K, V> {
}
