// Declaration for app/reflect/NoLocalDescriptors.java, ObjectProperty.java and ReflectionVisitor.java (library-internal).
package app.reflect;

import java.util.Collection;

import descriptors.ConstructorDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;
import names.Name;

public abstract class Container {

    public abstract PropertyDescriptor getProperty(int index);

    public abstract Collection<PropertyDescriptor> getProperties(Name name);

    public abstract Class<?> getJavaClass();

    public abstract Collection<FunctionDescriptor> getFunctions();

    public abstract Collection<ConstructorDescriptor> getConstructors(Name name);
}
