// Declaration for caching/ValueSource.java, ValueProducer.java, ReactiveFactory.java and ValueExtractor.java (library-internal).
package function;

public interface Function0<T> {

    T invoke();
}
