// Declaration for app/reflect/DelegateFieldGetter.java, ObjectProperty.java and ReflectionVisitor.java (library-internal).
package descriptors;

public interface PropertyDescriptor {

    Object getExtensionReceiver();
}
