// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package descriptors;

public interface DefaultValueDescriptor {
}
