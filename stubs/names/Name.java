// Declaration for app/reflect/NoLocalDescriptors.java and app/types/lazy/LazyBuiltInAnnotation.java (library-internal).
package names;

public final class Name {
}
