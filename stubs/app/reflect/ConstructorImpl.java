// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package app.reflect;

import descriptors.ConstructorDescriptor;

public class ConstructorImpl {

    public ConstructorImpl(Container container, ConstructorDescriptor descriptor) {
    }
}
