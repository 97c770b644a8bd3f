// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package app.reflect;

import descriptors.PropertyDescriptor;

public class MutableDelegatedProperty<V> {

    public MutableDelegatedProperty(Container container, PropertyDescriptor descriptor) {
    }
}
