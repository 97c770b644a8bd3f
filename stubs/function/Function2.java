// Declaration for caching/KeyMappingFunction.java, MappingFunction.java, ReactiveFactory.java and ValueExtractor.java (library-internal).
package function;

public interface Function2<P, R> {

    R invoke(P arg);
}
