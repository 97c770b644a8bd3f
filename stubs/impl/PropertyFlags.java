// Declaration for app/reflect/ReflectionVisitor.java (library-internal).
package impl;

public class PropertyFlags {

    public Object getterSignature;
    public Object valueParameterDescriptor;
}
