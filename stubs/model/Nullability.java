// Declaration for source/SourceProvider.java (library-internal).
package model;

public interface Nullability {
}
