/*
 * Factory methods that wrap Function0 and Function2 callbacks into this package's types. They
 * produce value sources, either plain, with a default, or with error and completion callbacks.
 * They also produce mapping and keyed functions, producers, and argument-free Cache and Table
 * instances.
 */
package caching;

import core.Empty;

import function.Function0;
import function.Function2;

public interface ReactiveFactory {

    <T> ValueSource<T> createSingle(Function0<? extends T> value);

    <T> ValueSource<T> createSingleWithDefault(
            Function0<? extends T> value, T defaultValue);

    <T> ValueSource<T> createSingleWithCallbacks(
            Function0<? extends T> value,
            Function2<? super Boolean, ? extends T> error,
            Function2<? super T, Empty> complete);

    <K, V> MappingFunction<K, V> createMappingFunction(
            Function2<? super K, ? extends V> function);

    <K, V> Cache<K, V> createCache();

    <K, V> KeyMappingFunction<K, V> createKeyedFunction(
            Function2<? super K, ? extends V> function);

    <K, V> Table<K, V> createTable();

    <T> ValueProducer<T> createProducer(Function0<? extends T> value);
}
