// Declaration for source/SourceProvider.java (library-internal).
package stream;

public interface Stream {
}
