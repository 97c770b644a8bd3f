// Declaration for app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package structure;

public interface JavaAnnotationArgument {
}
