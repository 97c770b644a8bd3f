// Declaration for caching/ReactiveFactory.java (library-internal).
package caching;

public interface Cache<K, V> {
}
