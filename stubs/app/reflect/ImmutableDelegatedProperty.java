// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package app.reflect;

import descriptors.PropertyDescriptor;

public class ImmutableDelegatedProperty<V> {

    public ImmutableDelegatedProperty(Container container, PropertyDescriptor descriptor) {
    }
}
