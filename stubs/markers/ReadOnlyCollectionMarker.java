// Declaration for util/intlist/AbstractReadOnlySet.java (library-internal).
package markers;

public interface ReadOnlyCollectionMarker {
}
