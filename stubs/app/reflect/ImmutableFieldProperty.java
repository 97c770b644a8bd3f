// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package app.reflect;

import descriptors.PropertyDescriptor;

public class ImmutableFieldProperty<V> {

    public ImmutableFieldProperty(Container container, PropertyDescriptor descriptor) {
    }
}
