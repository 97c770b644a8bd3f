// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package app.reflect;

import descriptors.PropertyDescriptor;

public class ImmutableProperty<V> {

    public ImmutableProperty(Container container, PropertyDescriptor descriptor) {
    }
}
