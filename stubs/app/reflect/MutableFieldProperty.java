// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package app.reflect;

import descriptors.PropertyDescriptor;

public class MutableFieldProperty<V> {

    public MutableFieldProperty(Container container, PropertyDescriptor descriptor) {
    }
}
