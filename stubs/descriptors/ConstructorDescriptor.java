// Declaration for app/reflect/NoLocalDescriptors.java and ReflectionVisitor.java (library-internal).
package descriptors;

public interface ConstructorDescriptor {
}
